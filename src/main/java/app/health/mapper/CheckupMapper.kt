/*
 * Turns stored health-checkup data and medication records into DTO lists. Each input element
 * becomes one output element, in the same order, and every nested list is mapped the same way
 * one-to-one. Every field is copied under the same name. Every timestamp and date is converted
 * with asKotlinInstant. The object keeps no state, so the two functions need no set-up and can be
 * called in any order.
 */
package app.health.mapper

import app.checkup.model.MedicalCheckup2
import app.medication.MedicationRecord
import date.asKotlinInstant
import medical.dto.InfantDentalActionDto
import medical.dto.InfantDentalCheckupDto
import medical.dto.InfantDentalGuideDto
import medical.dto.InfantHealthEducationDto
import medical.dto.InfantMedicalCheckupDto
import medical.dto.InfantPhysicalExaminationDto
import medical.dto.InfantPhysicalOpinionDto
import medical.dto.MedicalCheckupDto
import medical.dto.MedicalCheckupPreviewDto
import medical.dto.MedicalCheckupReferenceDto
import medical.dto.MedicalCheckupResultDto
import medical.dto.MedicalRecordDto
import medical.dto.MedicineDto

/**
 * Stateless holder for the checkup and record mapping functions. A field added to any of these
 * DTOs or source models must be wired in by hand here, since no copy is done by reflection.
 */
object CheckupMapper {
    /**
     * Builds the DTO tree by nesting map calls. A checkup maps to its results, previews and
     * references. A result maps to its infant medical checkups and infant dental checkups. An
     * infant medical checkup maps to physical examinations, physical opinions and health
     * educations. A dental checkup maps to actions and guides. For example, one checkup with two
     * results, each holding one infant checkup with three examinations, gives two result DTOs,
     * each with one infant DTO holding three examination DTOs. Only result.checkupDate goes
     * through a safe call, so a null date stays null; all other dates are converted directly.
     */
    fun mapCheckups(checkupList: List<MedicalCheckup2>) =
        checkupList.map { checkup ->
            MedicalCheckupDto(
                "",
                checkupTarget = checkup.checkupTarget,
                results = checkup.results.map { result ->
                    MedicalCheckupResultDto(
                        "",
                        type = result.type,
                        checkupType = result.checkupType,
                        checkupDate = result.checkupDate?.asKotlinInstant(),
                        organization = result.organization,
                        opinion = result.opinion,
                        originalData = result.originalData,
                        questionInfo = result.questionInfo,
                        infantMedicalCheckups = result.infantMedicalCheckups.map { infant ->
                            InfantMedicalCheckupDto(
                                documentTitle = infant.documentTitle,
                                issueNumber = infant.issueNumber,
                                type = infant.type,
                                checkupTarget = infant.checkupTarget,
                                residentID = infant.residentID,
                                physicalExaminations = infant.physicalExaminations.map { physical ->
                                    InfantPhysicalExaminationDto(
                                        item = physical.item,
                                        result = physical.result,
                                        judgement = physical.judgement,
                                        reference = physical.reference,
                                        timestamp = physical.timestamp.asKotlinInstant()
                                    )
                                },
                                physicalOpinions = infant.physicalOpinions.map { opinion ->
                                    InfantPhysicalOpinionDto(
                                        item = opinion.item,
                                        result = opinion.result,
                                        timestamp = opinion.timestamp.asKotlinInstant()
                                    )
                                },
                                sightQuestionnaire = infant.sightQuestionnaire,
                                sightChart = infant.sightChart,
                                sightTest = infant.sightTest,
                                leftSight = infant.leftSight,
                                rightSight = infant.rightSight,
                                hearingQuestionnaire = infant.hearingQuestionnaire,
                                healthEducations = infant.healthEducations.map { education ->
                                    InfantHealthEducationDto(
                                        item = education.item,
                                        result = education.result,
                                        timestamp = education.timestamp.asKotlinInstant()
                                    )
                                },
                                developmentEvaluationName = infant.developmentEvaluationName,
                                developmentEvaluationResult = infant.developmentEvaluationResult,
                                totalJudgement = infant.totalJudgement,
                                nursingSymbol = infant.nursingSymbol,
                                doctor = infant.doctor,
                                licenseNumber = infant.licenseNumber,
                                timestamp = infant.timestamp.asKotlinInstant()
                            )
                        },
                        infantDentalCheckups = result.infantDentalCheckups.map { dental ->
                            InfantDentalCheckupDto(
                                documentTitle = dental.documentTitle,
                                purpose = dental.purpose,
                                checkupTarget = dental.checkupTarget,
                                residentID = dental.residentID,
                                problemHistory = dental.problemHistory,
                                healthAwareness = dental.healthAwareness,
                                problematicHabit1 = dental.problematicHabit1,
                                problematicHabit2 = dental.problematicHabit2,
                                problematicHabit3 = dental.problematicHabit3,
                                condition = dental.condition,
                                caries = dental.caries,
                                proximalCaries = dental.proximalCaries,
                                restoredTeeth = dental.restoredTeeth,
                                riskyCaries = dental.riskyCaries,
                                etcOpinion = dental.etcOpinion,
                                hygieneTest = dental.hygieneTest,
                                plague = dental.plague,
                                totalJudgement = dental.totalJudgement,
                                actions = dental.actions.map { action ->
                                    InfantDentalActionDto(
                                        item = action.item,
                                        result = action.result,
                                        timestamp = action.timestamp.asKotlinInstant()
                                    )
                                },
                                resultAnalysis = dental.resultAnalysis,
                                nursingSymbol = dental.nursingSymbol,
                                doctor = dental.doctor,
                                licenseNumber = dental.licenseNumber,
                                guides = dental.guides.map { guide ->
                                    InfantDentalGuideDto(
                                        item = guide.item,
                                        result = guide.result,
                                        remark = guide.remark,
                                        timestamp = guide.timestamp.asKotlinInstant()
                                    )
                                },
                                timestamp = dental.timestamp.asKotlinInstant()
                            )
                        },
                        timestamp = result.timestamp.asKotlinInstant()
                    )
                },
                previews = checkup.previews.map { preview ->
                    MedicalCheckupPreviewDto(
                        "",
                        checkupDate = preview.checkupDate.asKotlinInstant(),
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
                        ast = preview.ast,
                        gfr = preview.gfr,
                        alt = preview.alt,
                        ygpt = preview.ygpt,
                        tbChestDisease = preview.tbChestDisease,
                        osteoporosis = preview.osteoporosis,
                        judgement = preview.judgement,
                        timestamp = preview.timestamp.asKotlinInstant()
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
                        timestamp = reference.timestamp.asKotlinInstant()
                    )
                },
                timestamp = checkup.timestamp.asKotlinInstant()
            )
        }

    /**
     * Returns one MedicalRecordDto per record, in input order, and an empty list for empty input.
     * id is record.id.toString(), so its format follows that id type's toString.
     * numberOfPrescriptions, numberOfMedications and treatmentType are copied from the record
     * itself. They are neither computed from nor checked against the medicines list. Medicines map
     * one to one, each with a fixed empty string as its first positional argument and its own
     * treatment fields kept apart from the record's.
     */
    fun mapRecords(recordList: List<MedicationRecord>) =
        recordList.map { record ->
            MedicalRecordDto(
                id = record.id.toString(),
                hospital = record.hospital,
                treatmentStartDate = record.treatmentStartDate.asKotlinInstant(),
                treatmentType = record.treatmentType,
                visitDays = record.visitDays,
                numberOfPrescriptions = record.numberOfPrescriptions,
                numberOfMedications = record.numberOfMedications,
                type = record.type,
                medicines = record.medicines.map { medicine ->
                    MedicineDto(
                        "",
                        treatmentDate = medicine.treatmentDate.asKotlinInstant(),
                        treatmentType = medicine.treatmentType,
                        numberOfPrescriptions = medicine.numberOfPrescriptions,
                        medicationDays = medicine.medicationDays,
                        medicineName = medicine.medicineName,
                        medicineEffect = medicine.medicineEffect,
                        timestamp = medicine.timestamp.asKotlinInstant()
                    )
                },
                timestamp = record.timestamp.asKotlinInstant()
            )
        }
}
