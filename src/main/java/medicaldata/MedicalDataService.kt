/*
 * Converts health-checkup and treatment-record JSON responses into Realm entities, stores them
 * through two repositories, and reads records back for display. saveMedicalData picks a branch by
 * request type and decodes the JSON. It builds the whole entity tree in memory, writes it through
 * the matching repository's dao, and only then records authentication state for that service.
 * getRecordsBetween reads every stored MedicalRecord, converts each to a MedicalRecordVo, and
 * returns the ones inside a date window, newest first. fetchAuthStatus and clearByType use the
 * checkup repository for CheckupType.MedicalCheckup and the record repository for every other
 * type.
 */
package medicaldata

import app.api.TorberioRequest
import app.api.MedicalCheckupRequest
import app.api.MedicalCheckupResponse
import app.api.MedicalCheckupSimpleAuthRequest
import app.api.MedicalRecordRequest
import app.api.MedicalRecordResponse
import app.api.MedicalRecordSimpleAuthRequest
import com.google.android.gms.internal.measurement.AppLogger
import app.datetime.ofKoreanDate
import app.datetime.toInstant
import app.health2.CheckupMetaRepository
import app.health2.RecordMetaRepository
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.toRealmList
import io.teltadex.odmpass.mydata.model.entity.auth.BelreVel
import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalAction
import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalCheckup
import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantDentalGuide
import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantHealthEducation
import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantMedicalCheckup
import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantPhysicalExamination
import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantPhysicalOpinion
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckup
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupPreview
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupReference
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupResult
import io.teltadex.odmpass.mydata.model.entity.health.record.MedicalRecord
import io.teltadex.odmpass.mydata.model.entity.health.record.Medicine
import kotlinx.datetime.Instant as Timestamp
import app.common.util.defaultJson
import app.medical.vo.BelreVelVo
import app.medical.vo.MedicalRecordVo
import app.medical.vo.MedicineVo
import app.medical.vo.TreatmentType

/**
 * 건강, 진료 데이터 서비스
 */
class MedicalDataService(
    private val medicalCheckupRepository: CheckupMetaRepository,
    private val medicalRecordRepository: RecordMetaRepository,
) {
    /**
     * Exposes the constructor-injected checkup repository. The repository getter two lines below
     * returns this same object.
     */
    val checkupRepository get() = medicalCheckupRepository
    val recordRepository get() = medicalRecordRepository
    /**
     * Returns the checkup repository, the same object as checkupRepository, not the record
     * repository.
     */
    val repository get() = medicalCheckupRepository

    /**
     * checkupType과 해당되는 모든 db, realmobject 정보 삭제
     */
    suspend fun clearByType(checkupType: CheckupType) {
        // Only CheckupType.MedicalCheckup reaches the checkup dao. Any other CheckupType value
        // calls delete on the record dao.
        when (checkupType) {
            CheckupType.MedicalCheckup -> medicalCheckupRepository.dao.delete()
            else -> medicalRecordRepository.dao.delete()
        }
    }

    /**
     * 인증 정보 return
     */
    fun fetchAuthStatus(type: CheckupType): BelreVelVo {
        // Each branch queries its own repository's realm for the first BelreVel whose serviceCode
        // matches that service, so checkup and record auth are looked up separately. find() on
        // first() yields null when no matching entry is stored.
        val belreVel = when (type) {
            CheckupType.MedicalCheckup -> medicalCheckupRepository.dao.realm
                .query<BelreVel>("serviceCode == 'MedicalCheckup'")
                .first()
                .find()
            else -> medicalRecordRepository.dao.realm
                .query<BelreVel>("serviceCode == 'MedicalRecord'")
                .first()
                .find()
        }
        // With no stored auth entry, a default BelreVelVo is returned instead of null.
        return belreVel?.let { BelreVelVo.fromEntity(it) } ?: BelreVelVo()
    }

    /**
     * 진료 시작일 기준 내림차순 비교
     */
    private class DescendingDateComparator : Comparator<MedicalRecordVo> {
        /**
         * The arguments are swapped, so a later treatmentStartDate sorts before an earlier one.
         * compareValues ranks null below any value, so under the swap a missing date would sort
         * last.
         */
        override fun compare(o1: MedicalRecordVo, o2: MedicalRecordVo): Int =
            compareValues(o2.treatmentStartDate, o1.treatmentStartDate)
    }

    /**
     * From, To 사이의 Record들을 return
     */
    fun getRecordsBetween(from: Timestamp, to: Timestamp): List<MedicalRecordVo> {
        // TRUEPREDICATE matches every MedicalRecord, so the date window is applied in memory after
        // mapping. The treatment type string is compared with five fixed values, and any other
        // value becomes TreatmentType.UNKNOWN. Records with a null start date are dropped before
        // the range test, which keeps the !! calls from throwing. The range includes from and
        // excludes to: a record starting exactly at to is left out, and if from is not before to
        // the list is empty. The final order comes from DescendingDateComparator.
        return medicalRecordRepository.dao.realm
            .query<MedicalRecord>("TRUEPREDICATE")
            .find()
            .map { record ->
                MedicalRecordVo(
                    record.id,
                    record.hospital,
                    record.treatmentStartDate?.toInstant(),
                    when (record.treatmentType) {
                        "\ud55c\ubc29\uae30\uad00\uc678\ub798" -> TreatmentType.ORIENTAL_MEDICINE_OUTPATIENT
                        "\uc77c\ubc18\uc678\ub798" -> TreatmentType.GENERAL_OUTPATIENT
                        "\uc77c\ubc18\uc785\uc6d0" -> TreatmentType.ADMISSION
                        "\ucc98\ubc29\uc870\uc81c" -> TreatmentType.PRESCRIPTION_DRUG
                        "\uce58\uacfc\uc678\ub798" -> TreatmentType.DENTAL_OUTPATIENT
                        else -> TreatmentType.UNKNOWN
                    },
                    record.visitDays,
                    record.numberOfPrescriptions,
                    record.numberOfMedications,
                    record.type,
                    record.medicines.map { medicine ->
                        MedicineVo(
                            medicine.treatmentDate?.toInstant(),
                            medicine.treatmentType,
                            medicine.numberOfPrescriptions,
                            medicine.medicationDays,
                            medicine.medicineName,
                            medicine.medicineEffect,
                        )
                    },
                    record.timestamp?.toInstant(),
                )
            }
            .sortedByDescending { it.treatmentStartDate }
            .filter { vo ->
                vo.treatmentStartDate != null
            }
            .filter { vo ->
                from <= vo.treatmentStartDate!! && vo.treatmentStartDate!! < to
            }.sortedWith(DescendingDateComparator())
    }

    /**
     * torberio json 응답 값을 RealmObject 에 저장
     */
    suspend fun saveMedicalData(request: TorberioRequest, jsonString: String) {
        // Branches on the runtime class of request. The two checkup request classes share one path
        // and the two record request classes another. Within each path, the certificate class and
        // the simple-auth class differ only in the auth call at the end.
        when (request) {
            is MedicalCheckupRequest, is MedicalCheckupSimpleAuthRequest -> {
                // If the JSON does not decode into MedicalCheckupResponse, the exception leaves
                // this method before anything is written.
                val response =
                    defaultJson().decodeFromString<MedicalCheckupResponse>(jsonString)

                // Every entity for the whole response is built here before any write. A parse
                // exception anywhere in the nested mapping therefore leaves the stored checkup
                // data untouched.
                val checkups = response.result.lists.map {
                    MedicalCheckup().apply {
                        // resCheckupTarget is used as both the primary id and checkupTarget, so
                        // two list entries with the same target produce objects with the same id.
                        val id = it.resCheckupTarget
                        this.id = id
                        checkupTarget = id
                        results = it.resResultList.map { check ->
                            MedicalCheckupResult().apply {
                                val checkupDateV = check.resCheckupDate
                                val organizationNameV = check.resOrganizationName
                                val checkupTypeV = check.resCheckupType
                                // The result id joins date, organization name and checkup type
                                // with underscores. Two results that share all three values get
                                // the same id.
                                this.id = "${checkupDateV}_${organizationNameV}_$checkupTypeV"
                                type = check.resType
                                checkupType = checkupTypeV
                                // resCheckupDate is read as eight digits in yyyyMMdd order:
                                // substring(0,4) is the year, substring(4,6) the month and
                                // substring(6,8) the day. A shorter string throws
                                // StringIndexOutOfBoundsException and non-digits throw
                                // NumberFormatException, either of which aborts the whole save.
                                checkupDate = ofKoreanDate(
                                    year = checkupDateV.substring(0, 4).toInt(),
                                    month = checkupDateV.substring(4, 6).toInt(),
                                    day = checkupDateV.substring(6, 8).toInt()
                                )
                                organization = organizationNameV
                                opinion = check.resOpinion
                                originalData = check.resOriGinalData
                                questionInfo = check.resQuestionInfo
                                // Each nested response list is mapped element by element and
                                // turned into a RealmList with toRealmList so it can be assigned
                                // to the entity's list field. An empty response list gives an
                                // empty RealmList.
                                infantMedicalCheckups = check.resInfantsCheckupList.map { infant ->
                                    InfantMedicalCheckup().apply {
                                        documentTitle = infant.resDocTitle
                                        issueNumber = infant.resIssueNo
                                        type = infant.resType2
                                        checkupTarget = infant.resUserNm
                                        residentID = infant.resUserIdentiyNo
                                        physicalExaminations =
                                            infant.resPhysicalExamList.map { exam ->
                                                InfantPhysicalExamination().apply {
                                                    item = exam.resInspectionItem
                                                    result = exam.resInspectionResult
                                                    judgement = exam.resJudgement
                                                    reference = exam.resReference
                                                }
                                            }.toRealmList()
                                        physicalOpinions =
                                            infant.resPhysicalExamOpList.map { exam ->
                                                InfantPhysicalOpinion().apply {
                                                    item = exam.resInspectionItem
                                                    result = exam.resInspectionResult
                                                }
                                            }.toRealmList()
                                        sightQuestionnaire = infant.resSightQuestion
                                        sightChart = infant.resEyeChart
                                        sightTest = infant.resVisualAcuityTest
                                        leftSight = infant.resSightLeft
                                        rightSight = infant.resSightRight
                                        hearingQuestionnaire = infant.resHearingQuestion
                                        healthEducations = infant.resHealthEduList.map { edu ->
                                            InfantHealthEducation().apply {
                                                item = edu.resInspectionItem
                                                result = edu.resInspectionResult
                                            }
                                        }.toRealmList()
                                        developmentEvaluationName = infant.resDevAssemblyNm
                                        developmentEvaluationResult = infant.resDevAssemblyResult
                                        totalJudgement = infant.resSyntheticJudgment
                                        nursingSymbol = infant.resSanatoriumSymbol
                                        doctor = infant.resDoctorNm
                                        licenseNumber = infant.resLicenseNo
                                    }
                                }.toRealmList()
                                // Dental checkup values are copied as they arrive, without numeric
                                // parsing. Only the action and guide lists are rebuilt as child
                                // objects.
                                infantDentalCheckups = check.resInfantsDentalList.map { test ->
                                    InfantDentalCheckup().apply {
                                        documentTitle = test.resDocTitle
                                        purpose = test.resUsePurpose
                                        checkupTarget = test.resUserNm
                                        residentID = test.resUserIdentiyNo
                                        problemHistory = test.resDentalHistory
                                        healthAwareness = test.resOralHealthCare
                                        problematicHabit1 = test.resOralCareHabit1
                                        problematicHabit2 = test.resOralCareHabit2
                                        problematicHabit3 = test.resOralCareHabit3
                                        condition = test.resDentalConditions
                                        caries = test.resDentalCaries
                                        proximalCaries = test.resApproximateCaries
                                        restoredTeeth = test.resRestoredTooth
                                        riskyCaries = test.resOccurRiskCaries
                                        etcOpinion = test.resEtcOpinion
                                        hygieneTest = test.resOralHygieneTest
                                        plague = test.resDentalPlaque
                                        totalJudgement = test.resSyntheticJudgment
                                        // From each action entry, only the first key/value pair
                                        // (resItemKey1 and resItemValue1) is kept.
                                        actions = test.resActionList.map { action ->
                                            InfantDentalAction().apply {
                                                item = action.resItemKey1
                                                result = action.resItemValue1
                                            }
                                        }.toRealmList()
                                        resultAnalysis = test.resResultAnalysis
                                        nursingSymbol = test.resSanatoriumSymbol
                                        doctor = test.resDoctorNm
                                        licenseNumber = test.resLicenseNo
                                        guides = test.resGuideList.map { guide ->
                                            InfantDentalGuide().apply {
                                                item = guide.resItemKey1
                                                result = guide.resItemValue1
                                                remark = guide.resNote
                                            }
                                        }.toRealmList()
                                    }
                                }.toRealmList()
                            }
                        }.toRealmList()
                        previews = it.resPreviewList.map { preview ->
                            MedicalCheckupPreview().apply {
                                // The preview id joins resCheckupYear and the four-character
                                // resCheckupDate with an underscore. Two previews with the same
                                // year and date share an id.
                                this.id = "${preview.resCheckupYear}_${preview.resCheckupDate}"
                                // The year comes from resCheckupYear, and resCheckupDate is read
                                // as four digits in MMdd order: substring(0,2) is the month and
                                // substring(2,4) the day. Shorter or non-numeric values throw,
                                // which aborts the save.
                                checkupDate = ofKoreanDate(
                                    year = preview.resCheckupYear.toInt(),
                                    month = preview.resCheckupDate.substring(0, 2).toInt(),
                                    day = preview.resCheckupDate.substring(2, 4).toInt(),
                                )
                                checkupPlace = preview.resCheckupPlace
                                // A measurement that does not parse as a number is stored as 0.0
                                // or 0 instead of failing. A stored zero can therefore also mean
                                // the source value was not numeric.
                                height = preview.resHeight.toDoubleOrNull() ?: 0.0
                                weight = preview.resWeight.toDoubleOrNull() ?: 0.0
                                waist = preview.resWaist.toDoubleOrNull() ?: 0.0
                                bmi = preview.resBMI.toDoubleOrNull() ?: 0.0
                                // Sight is given as "left/right": "1.0/0.8" gives left 1.0 and
                                // right 0.8. With no slash the split list has one element, so
                                // firstOrNull and lastOrNull return the same part, and "1.0" sets
                                // both sides to 1.0.
                                val splitSight = preview.resSight.split("/")
                                leftSight = splitSight.firstOrNull()?.toDoubleOrNull() ?: 0.0
                                rightSight = splitSight.lastOrNull()?.toDoubleOrNull() ?: 0.0
                                // Hearing is split the same way as sight, but each half is kept as
                                // text, without numeric conversion.
                                val splitHearing = preview.resHearing.split("/")
                                leftHearing = splitHearing.firstOrNull() ?: ""
                                rightHearing = splitHearing.lastOrNull() ?: ""
                                // Blood pressure is split by position: "120/80" gives high 120 and
                                // low 80. A part that is not an integer, such as "120.5", becomes
                                // 0, and a value with no slash puts the same number on both sides.
                                val splitPress = preview.resBloodPressure.split("/")
                                highBloodPressure = splitPress.firstOrNull()?.toIntOrNull() ?: 0
                                lowBloodPressure = splitPress.lastOrNull()?.toIntOrNull() ?: 0
                                urinaryProtein = preview.resUrinaryProtein
                                hemoglobin = preview.resHemoglobin.toDoubleOrNull() ?: 0.0
                                fastingBloodGlucose = preview.resFastingBloodSuger.toIntOrNull() ?: 0
                                totalCholesterol = preview.resTotalCholesterol.toIntOrNull() ?: 0
                                hdlCholesterol = preview.resHDLCholesterol.toIntOrNull() ?: 0
                                ldlCholesterol = preview.resLDLCholesterol.toIntOrNull() ?: 0
                                triglyceride = preview.resTriglyceride.toIntOrNull() ?: 0
                                serumCreatinine = preview.resSerumCreatinine.toDoubleOrNull() ?: 0.0
                                gfr = preview.resGFR.toIntOrNull() ?: 0
                                ast = preview.resAST.toIntOrNull() ?: 0
                                alt = preview.resALT.toIntOrNull() ?: 0
                                ygpt = preview.resyGPT.toIntOrNull() ?: 0
                                this.tbChestDisease = preview.resTBChestDisease
                                osteoporosis = preview.resOsteoporosis
                                judgement = preview.resJudgement
                            }
                        }.toRealmList()
                        // Reference ranges are stored as the raw strings from the response, one
                        // per measurement, with no numeric parsing or splitting.
                        references = it.resReferenceList.map { reference ->
                            MedicalCheckupReference().apply {
                                type = reference.resType
                                height = reference.resHeight
                                weight = reference.resWeight
                                waist = reference.resWaist
                                bmi = reference.resBMI
                                sight = reference.resSight
                                hearing = reference.resHearing
                                bloodPressure = reference.resBloodPressure
                                urinaryProtein = reference.resUrinaryProtein
                                hemoglobin = reference.resHemoglobin
                                fastingBloodGlucose = reference.resFastingBloodSuger
                                totalCholesterol = reference.resTotalCholesterol
                                hdlCholesterol = reference.resHDLCholesterol
                                ldlCholesterol = reference.resLDLCholesterol
                                triglyceride = reference.resTriglyceride
                                serumCreatinine = reference.resSerumCreatinine
                                gfr = reference.resGFR
                                ast = reference.resAST
                                alt = reference.resALT
                                ygpt = reference.resyGPT
                                this.tbChestDisease = reference.resTBChestDisease
                                osteoporosis = reference.resOsteoporosis
                            }
                        }.toRealmList()
                    }
                }
                // The data write comes before the auth call. If deleteAndUpdate throws, neither
                // createAuth nor updateAuth runs, and auth state stays as it was.
                medicalCheckupRepository.dao.deleteAndUpdate(data = checkups)
                // Certificate-based requests pass their certificate directory path and password to
                // createAuth. The simple-auth request calls updateAuth with no arguments.
                when (request) {
                    is MedicalCheckupRequest -> {
                        medicalCheckupRepository.dao.createAuth(request.certDirPath, request.certPassword)
                    }
                    else -> {
                        medicalCheckupRepository.dao.updateAuth()
                    }
                }
            }
            is MedicalRecordRequest, is MedicalRecordSimpleAuthRequest -> {
                val response = defaultJson().decodeFromString<MedicalRecordResponse>(jsonString)
                // Each record id joins start date, treatment type, hospital name and type with
                // underscores. Entries that are equal in all four share an id.
                val records = response.result.lists.map { record ->
                    MedicalRecord().apply {
                        val dateV = record.treatStartDate
                        val typeV = record.treatType
                        val hospitalV = record.hospitalName
                        val typeV2 = record.type
                        id = "${dateV}_${typeV}_${hospitalV}_$typeV2"
                        hospital = hospitalV
                        /**
                         * treatStartDate uses the same eight-digit yyyyMMdd slicing as the checkup
                         * dates. It throws on shorter or non-numeric input, and because that
                         * happens before the upsert, nothing is written.
                         */
                        treatmentStartDate = ofKoreanDate(
                            year = dateV.substring(0, 4).toInt(),
                            month = dateV.substring(4, 6).toInt(),
                            day = dateV.substring(6, 8).toInt()
                        )
                        treatmentType = typeV
                        /**
                         * Visit, prescription and medication counts that do not parse as integers
                         * are stored as 0.
                         */
                        visitDays = record.visitDays.toIntOrNull() ?: 0
                        numberOfPrescriptions = record.prescribeCount.toIntOrNull() ?: 0
                        numberOfMedications = record.medicationCount.toIntOrNull() ?: 0
                        type = typeV2
                        medicines = record.prescriptions.map { medicine ->
                            Medicine().apply {
                                val dateV2 = medicine.treatDate
                                val typeV3 = medicine.treatType
                                val medicineNameV = medicine.medicineName
                                // The medicine id joins treatment date, treatment type and
                                // medicine name. The same medicine listed twice for one date and
                                // type gets a single id.
                                id = "${dateV2}_${typeV3}_$medicineNameV"
                                treatmentDate = ofKoreanDate(
                                    year = dateV2.substring(0, 4).toInt(),
                                    month = dateV2.substring(4, 6).toInt(),
                                    day = dateV2.substring(6, 8).toInt()
                                )
                                treatmentType = typeV3
                                numberOfPrescriptions = medicine.count.toIntOrNull() ?: 0
                                medicationDays = medicine.days.toIntOrNull() ?: 0
                                medicineName = medicineNameV
                                medicineEffect = medicine.medicineEffect
                            }
                        }.toRealmList()
                    }
                }
                // Records go through upsert rather than the deleteAndUpdate used for checkups.
                // After that, createAuth runs only for certificate-based record requests.
                medicalRecordRepository.dao.upsert(records)
                when (request) {
                    is MedicalRecordRequest -> {
                        medicalRecordRepository.dao.createAuth(request.certDirPath, request.certPassword)
                    }
                    else -> {
                        // upsert has already set the simple-auth flag.
                    }
                }
            }
            else -> {
                // For any other request type, the request and the raw JSON are only logged.
                // Nothing is saved, no auth call is made, and no exception is raised to the
                // caller.
                AppLogger.error("HealthDataService, save(), unknown request type : $request, jsonString : $jsonString")
            }
        }
    }
}
