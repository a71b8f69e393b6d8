/*
 * Builds a serializable transfer copy of a Health entity. HealthDto holds an id, an optional
 * medical-checkup section, an optional medical-record section and a timestamp. fromEntity walks
 * the entity top-down with nested let and map calls, so the DTO tree has the same shape as the
 * entity tree, level by level. Each date or timestamp it converts goes through toInstant behind a
 * safe call, so a null source stays null. Other values are assigned directly. Data moves one way
 * only, from entity to DTO, and the companion keeps no state between calls.
 */
package app.finance

import app.datetime.toInstant
import app.mydata.convert.InstantSerializer
import app.mydata.dto.EntityDto
import io.teltadex.odmpass.mydata.model.entity.health.Health
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import medical.dto.InfantDentalActionDto
import medical.dto.InfantDentalCheckupDto
import medical.dto.InfantDentalGuideDto
import medical.dto.InfantHealthEducationDto
import medical.dto.InfantMedicalCheckupDto
import medical.dto.InfantPhysicalExaminationDto
import medical.dto.InfantPhysicalOpinionDto
import medical.dto.MedicalCheckupDto
import medical.dto.MedicalCheckupMetaDto
import medical.dto.MedicalCheckupPreviewDto
import medical.dto.MedicalCheckupReferenceDto
import medical.dto.MedicalCheckupResultDto
import medical.dto.MedicalCheckupServiceDto
import medical.dto.MedicalRecordDto
import medical.dto.MedicalRecordMetaDto
import medical.dto.MedicalRecordServiceDto
import medical.dto.MedicineDto

/**
 * The SerialName sets the identifier that kotlinx.serialization records for this class, such as
 * the type discriminator in polymorphic output. That identifier is independent of the Kotlin
 * package and class name, so moving or renaming the class leaves serialized data readable while
 * this annotation stays unchanged. Every constructor property has a default, so decoding input
 * that omits any of them still produces an instance. The timestamp field is written and read
 * through InstantSerializer instead of the default Instant handling. The class is typed against
 * Health, the entity that fromEntity reads.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.HealthDto")
data class HealthDto(
    val id: String = "",
    val medicalCheckupService: MedicalCheckupServiceDto? = null,
    val medicalRecordService: MedicalRecordServiceDto? = null,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant? = null,
) : EntityDto<Health>() {
    /**
     * Groups the serializer accessor and the entity factory so callers can reach both through the
     * class name without an instance.
     */
    companion object {
        /**
         * The getter returns the plugin-generated serializer() on every access under a named
         * property. A caller can then pass it explicitly, for example
         * Json.encodeToString(HealthDto.HealthDtoSerializer, dto), instead of relying on reified
         * type lookup.
         */
        val HealthDtoSerializer: KSerializer<HealthDto> get() = serializer()

        /**
         * Copies the entity field by field. The nullable services and both meta blocks use ?.let,
         * so an absent section becomes null rather than an empty DTO. Nested collections are read
         * with map and no null check, which keeps their order and size; an empty list gives an
         * empty list. For example, a checkup service with 2 checkups, each holding 3 results and 1
         * preview, yields 2 MedicalCheckupDto with 3 MedicalCheckupResultDto and 1
         * MedicalCheckupPreviewDto each, in source order. Adding a field to any entity class needs
         * a matching line here, or it is dropped from the DTO.
         */
        fun fromEntity(entity: Health) = HealthDto(
            id = entity.id,
            medicalCheckupService = entity.medicalCheckupService?.let { checkupService ->
                MedicalCheckupServiceDto(
                    serviceCode = checkupService.serviceCode,
                    serviceName = checkupService.serviceName,
                    checkups = checkupService.checkups.map { checkup ->
                        MedicalCheckupDto(
                            id = checkup.id,
                            checkupTarget = checkup.checkupTarget,
                            results = checkup.results.map { result ->
                                MedicalCheckupResultDto(
                                    id = result.id,
                                    type = result.type,
                                    checkupType = result.checkupType,
                                    checkupDate = result.checkupDate?.toInstant(),
                                    organization = result.organization,
                                    opinion = result.opinion,
                                    originalData = result.originalData,
                                    questionInfo = result.questionInfo,

                                    infantMedicalCheckups = result.infantMedicalCheckups.map { infantMedicalCheckupsData ->
                                        InfantMedicalCheckupDto(
                                            documentTitle = infantMedicalCheckupsData.documentTitle,
                                            issueNumber = infantMedicalCheckupsData.issueNumber,
                                            type = infantMedicalCheckupsData.type,
                                            checkupTarget = infantMedicalCheckupsData.checkupTarget,
                                            residentID = infantMedicalCheckupsData.residentID,
                                            physicalExaminations = infantMedicalCheckupsData.physicalExaminations.map {
                                                // Builds one InfantPhysicalExaminationDto per
                                                // physical examination of the infant checkup. Item,
                                                // result, judgement and reference are copied as they
                                                // are, and only the timestamp is converted. The
                                                // output list keeps the examinations' order, so an
                                                // entity with 4 examinations yields 4 DTOs in the
                                                // same sequence.
                                                InfantPhysicalExaminationDto(
                                                    item = it.item,
                                                    result = it.result,
                                                    judgement = it.judgement,
                                                    reference = it.reference,
                                                    timestamp = it.timestamp?.toInstant()
                                                )
                                            },
                                            physicalOpinions = infantMedicalCheckupsData.physicalOpinions.map {
                                                // Builds one InfantPhysicalOpinionDto per physical
                                                // opinion. Opinions carry only item, result and
                                                // timestamp, so this mapping is a reduced form of
                                                // the examination mapping above, with the timestamp
                                                // converted the same way.
                                                InfantPhysicalOpinionDto(
                                                    item = it.item,
                                                    result = it.result,
                                                    timestamp = it.timestamp?.toInstant()
                                                )
                                            },
                                            sightQuestionnaire = infantMedicalCheckupsData.sightQuestionnaire,
                                            sightChart = infantMedicalCheckupsData.sightChart,
                                            sightTest = infantMedicalCheckupsData.sightTest,
                                            leftSight = infantMedicalCheckupsData.leftSight,
                                            rightSight = infantMedicalCheckupsData.rightSight,
                                            hearingQuestionnaire = infantMedicalCheckupsData.hearingQuestionnaire,
                                            healthEducations = infantMedicalCheckupsData.healthEducations.map {
                                                // Builds one InfantHealthEducationDto per
                                                // health-education entry, with the same item, result
                                                // and timestamp shape as the opinions. It sits after
                                                // the sight and hearing fields because the
                                                // constructor arguments are named, and their order
                                                // here does not affect the result.
                                                InfantHealthEducationDto(
                                                    item = it.item,
                                                    result = it.result,
                                                    timestamp = it.timestamp?.toInstant()
                                                )
                                            },
                                            developmentEvaluationName = infantMedicalCheckupsData.developmentEvaluationName,
                                            developmentEvaluationResult = infantMedicalCheckupsData.developmentEvaluationResult,
                                            totalJudgement = infantMedicalCheckupsData.totalJudgement,
                                            nursingSymbol = infantMedicalCheckupsData.nursingSymbol,
                                            doctor = infantMedicalCheckupsData.doctor,
                                            licenseNumber = infantMedicalCheckupsData.licenseNumber,
                                            timestamp = infantMedicalCheckupsData.timestamp?.toInstant()
                                        )
                                    },

                                    infantDentalCheckups = result.infantDentalCheckups.map { infantDentalCheckupsData ->
                                        InfantDentalCheckupDto(
                                            documentTitle = infantDentalCheckupsData.documentTitle,
                                            purpose = infantDentalCheckupsData.purpose,
                                            checkupTarget = infantDentalCheckupsData.checkupTarget,
                                            residentID = infantDentalCheckupsData.residentID,
                                            problemHistory = infantDentalCheckupsData.problemHistory,
                                            healthAwareness = infantDentalCheckupsData.healthAwareness,
                                            problematicHabit1 = infantDentalCheckupsData.problematicHabit1,
                                            problematicHabit2 = infantDentalCheckupsData.problematicHabit2,
                                            problematicHabit3 = infantDentalCheckupsData.problematicHabit3,
                                            condition = infantDentalCheckupsData.condition,
                                            caries = infantDentalCheckupsData.caries,
                                            proximalCaries = infantDentalCheckupsData.proximalCaries,
                                            restoredTeeth = infantDentalCheckupsData.restoredTeeth,
                                            riskyCaries = infantDentalCheckupsData.riskyCaries,
                                            etcOpinion = infantDentalCheckupsData.etcOpinion,
                                            hygieneTest = infantDentalCheckupsData.hygieneTest,
                                            plague = infantDentalCheckupsData.plague,
                                            totalJudgement = infantDentalCheckupsData.totalJudgement,
                                            actions = infantDentalCheckupsData.actions.map {
                                                // Builds one InfantDentalActionDto per action
                                                // recorded on the infant dental checkup. Item and
                                                // result are copied, and the timestamp is converted
                                                // with toInstant. An entity with no actions yields
                                                // an empty actions list, not null.
                                                InfantDentalActionDto(
                                                    item = it.item,
                                                    result = it.result,
                                                    timestamp = it.timestamp?.toInstant()
                                                )
                                            },
                                            resultAnalysis = infantDentalCheckupsData.resultAnalysis,
                                            doctor = infantDentalCheckupsData.doctor,
                                            licenseNumber = infantDentalCheckupsData.licenseNumber,
                                            nursingSymbol = infantDentalCheckupsData.nursingSymbol,
                                            guides = infantDentalCheckupsData.guides.map {
                                                // Builds one InfantDentalGuideDto per dental guide.
                                                // Guides are the only infant item type here that
                                                // carries a remark in addition to item, result and
                                                // timestamp, so a remark added to the other item
                                                // types would need its own line.
                                                InfantDentalGuideDto(
                                                    item = it.item,
                                                    result = it.result,
                                                    remark = it.remark,
                                                    timestamp = it.timestamp?.toInstant()
                                                )
                                            },
                                            timestamp = infantDentalCheckupsData.timestamp?.toInstant()
                                        )
                                    },

                                    timestamp = result.timestamp?.toInstant()
                                )
                            },
                            previews = checkup.previews.map { preview ->
                                MedicalCheckupPreviewDto(
                                    id = preview.id,
                                    checkupDate = preview.checkupDate?.toInstant(),
                                    checkupPlace = preview.checkupPlace,
                                    height = preview.height,
                                    weight = preview.weight,
                                    waist = preview.waist,
                                    bmi = preview.bmi,
                                    leftSight = preview.leftSight,
                                    rightSight = preview.rightSight,
                                    leftHearing = preview.leftHearing,
                                    rightHearing = preview.rightHearing,
                                    highBloodPressure = preview.highBloodPressure,
                                    lowBloodPressure = preview.lowBloodPressure,
                                    urinaryProtein = preview.urinaryProtein,
                                    hemoglobin = preview.hemoglobin,
                                    fastingBloodGlucose = preview.fastingBloodGlucose,
                                    totalCholesterol = preview.totalCholesterol,
                                    hdlCholesterol = preview.hdlCholesterol,
                                    ldlCholesterol = preview.ldlCholesterol,
                                    triglyceride = preview.triglyceride,
                                    serumCreatinine = preview.serumCreatinine,
                                    gfr = preview.gfr,
                                    ast = preview.ast,
                                    alt = preview.alt,
                                    ygpt = preview.ygpt,
                                    tbChestDisease = preview.tbChestDisease,
                                    osteoporosis = preview.osteoporosis,
                                    judgement = preview.judgement,
                                    timestamp = preview.timestamp?.toInstant(),
                                )
                            },
                            references = checkup.references.map { reference ->
                                MedicalCheckupReferenceDto(
                                    type = reference.type,
                                    height = reference.height,
                                    weight = reference.weight,
                                    waist = reference.waist,
                                    bmi = reference.bmi,
                                    sight = reference.sight,
                                    hearing = reference.hearing,
                                    bloodPressure = reference.bloodPressure,
                                    urinaryProtein = reference.urinaryProtein,
                                    hemoglobin = reference.hemoglobin,
                                    fastingBloodGlucose = reference.fastingBloodGlucose,
                                    totalCholesterol = reference.totalCholesterol,
                                    hdlCholesterol = reference.hdlCholesterol,
                                    ldlCholesterol = reference.ldlCholesterol,
                                    triglyceride = reference.triglyceride,
                                    serumCreatinine = reference.serumCreatinine,
                                    gfr = reference.gfr,
                                    ast = reference.ast,
                                    alt = reference.alt,
                                    ygpt = reference.ygpt,
                                    tbChestDisease = reference.tbChestDisease,
                                    osteoporosis = reference.osteoporosis,
                                    timestamp = reference.timestamp?.toInstant(),
                                )
                            },
                            timestamp = checkup.timestamp?.toInstant()
                        )
                    },
                    meta = checkupService.meta?.let { meta ->
                        MedicalCheckupMetaDto(
                            serviceCode = meta.serviceCode,
                            isConnected = meta.isConnected,
                            totalResult = meta.totalResult,
                            totalPreview = meta.totalPreview,
                            timestamp = meta.timestamp?.toInstant()
                        )
                    },
                    timestamp = checkupService.timestamp?.toInstant()
                )
            },
            medicalRecordService = entity.medicalRecordService?.let { recordService ->
                MedicalRecordServiceDto(
                    serviceCode = recordService.serviceCode,
                    serviceName = recordService.serviceName,
                    records = recordService.records.map { record ->
                        MedicalRecordDto(
                            id = record.id,
                            hospital = record.hospital,
                            treatmentStartDate = record.treatmentStartDate?.toInstant(),
                            treatmentType = record.treatmentType,
                            visitDays = record.visitDays,
                            numberOfPrescriptions = record.numberOfPrescriptions,
                            numberOfMedications = record.numberOfMedications,
                            type = record.type,
                            medicines = record.medicines.map {
                                /**
                                 * Builds one MedicineDto per medicine of the medical record. Both
                                 * treatmentDate and timestamp go through toInstant with a safe
                                 * call, while the counts numberOfPrescriptions and medicationDays
                                 * are copied unchanged. The medicines keep the order they have in
                                 * the record, so a record listing 2 medicines yields 2 MedicineDto
                                 * in the same sequence.
                                 */
                                MedicineDto(
                                    id = it.id,
                                    treatmentDate = it.treatmentDate?.toInstant(),
                                    treatmentType = it.treatmentType,
                                    numberOfPrescriptions = it.numberOfPrescriptions,
                                    medicationDays = it.medicationDays,
                                    medicineName = it.medicineName,
                                    medicineEffect = it.medicineEffect,
                                    timestamp = it.timestamp?.toInstant()
                                )
                            },
                            timestamp = record.timestamp?.toInstant()
                        )
                    },
                    meta = recordService.meta?.let {
                        // Mirrors the checkup meta mapping, but with record-specific totals:
                        // totalRecords and totalMedicines take the place of totalResult and
                        // totalPreview. A record service without meta produces a null meta, while
                        // its records list is still mapped.
                        MedicalRecordMetaDto(
                            serviceCode = it.serviceCode,
                            isConnected = it.isConnected,
                            totalRecords = it.totalRecords,
                            totalMedicines = it.totalMedicines,
                            timestamp = it.timestamp?.toInstant()
                        )
                    },
                    timestamp = recordService.timestamp?.toInstant()
                )
            },
            timestamp = entity.timestamp?.toInstant()
        )
    }
}
