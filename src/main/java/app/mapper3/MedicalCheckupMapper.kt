/*
 * Converts a MedicalCheckupDto tree into a MedicalCheckup entity graph by copying each field one
 * for one and turning every optional date or timestamp into a Realm instant with toRealmInstant,
 * where null stays null. Results, previews and references become entity lists in the same order as
 * the DTO lists. Each result also carries infant medical checkups and infant dental checkups, and
 * each of those has its own nested item lists. Ids are set at only three levels, the checkup, each
 * result and each preview, and each comes from a string template over DTO values. Nothing is
 * looked up, deduplicated or written to storage here, so the caller gets back a freshly built
 * object graph.
 */
package app.mapper3

import app.datetime.toRealmInstant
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
import medical.dto.MedicalCheckupDto
import realm2.realmListOf

/**
 * Builds the whole graph in one pass and returns it. An empty DTO list maps to an empty list
 * before it reaches realmListOf, so a checkup with no results, previews or references still
 * converts.
 */
fun MedicalCheckupDto.toMedicalCheckup(): MedicalCheckup {
    val medicalCheckup = MedicalCheckup().apply {
        // The checkup's id is simply its checkupTarget, which is also kept in its own field, so
        // two DTOs for the same target produce entities with equal ids.
        id = this@toMedicalCheckup.checkupTarget
        this.checkupTarget = this@toMedicalCheckup.checkupTarget
        // Each mapped list keeps the DTO list's order, so results appear in the same sequence the
        // source delivered them.
        results = realmListOf(
            this@toMedicalCheckup.results.map { dto ->
                MedicalCheckupResult().apply {
                    // The result id joins the raw checkupDate text, organization and checkupType
                    // with underscores, and Kotlin writes a null part as the text null. For
                    // example, organization "Clinic A" and checkupType "General" give
                    // "<checkupDate text>_Clinic A_General", while a null organization gives
                    // "<checkupDate text>_null_General". The date part comes from the DTO value's
                    // own string form, not from the converted instant stored below. Two results
                    // that share all three values get the same id.
                    id = "${dto.checkupDate}_${dto.organization}_${dto.checkupType}"
                    type = dto.type
                    checkupType = dto.checkupType
                    // The conversion runs only when a date is present, so a missing checkupDate
                    // leaves the field null instead of failing.
                    checkupDate = dto.checkupDate?.toRealmInstant()
                    organization = dto.organization
                    opinion = dto.opinion
                    originalData = dto.originalData
                    questionInfo = dto.questionInfo
                    // The infant lists are built inside each result, so each result owns its own
                    // copies. No infant checkup, examination, opinion, education, action or guide
                    // receives an id in this mapper.
                    infantMedicalCheckups = realmListOf(
                        dto.infantMedicalCheckups.map { infantDto ->
                            InfantMedicalCheckup().apply {
                                documentTitle = infantDto.documentTitle
                                issueNumber = infantDto.issueNumber
                                type = infantDto.type
                                checkupTarget = infantDto.checkupTarget
                                residentID = infantDto.residentID
                                // Physical examinations, physical opinions and health educations
                                // all follow one pattern: copy the item fields, convert the
                                // optional timestamp and keep the DTO order.
                                physicalExaminations = realmListOf(
                                    infantDto.physicalExaminations.map { examinationDto ->
                                        InfantPhysicalExamination().apply {
                                            item = examinationDto.item
                                            result = examinationDto.result
                                            judgement = examinationDto.judgement
                                            reference = examinationDto.reference
                                            timestamp = examinationDto.timestamp?.toRealmInstant()
                                        }
                                    }
                                )
                                physicalOpinions = realmListOf(
                                    infantDto.physicalOpinions.map { opinionDto ->
                                        InfantPhysicalOpinion().apply {
                                            item = opinionDto.item
                                            result = opinionDto.result
                                            timestamp = opinionDto.timestamp?.toRealmInstant()
                                        }
                                    }
                                )
                                // The sight and hearing fields are assigned as they arrive, with
                                // no parsing or unit handling.
                                sightQuestionnaire = infantDto.sightQuestionnaire
                                sightChart = infantDto.sightChart
                                sightTest = infantDto.sightTest
                                leftSight = infantDto.leftSight
                                rightSight = infantDto.rightSight
                                hearingQuestionnaire = infantDto.hearingQuestionnaire
                                healthEducations = realmListOf(
                                    infantDto.healthEducations.map { educationDto ->
                                        InfantHealthEducation().apply {
                                            item = educationDto.item
                                            result = educationDto.result
                                            timestamp = educationDto.timestamp?.toRealmInstant()
                                        }
                                    }
                                )
                                developmentEvaluationName = infantDto.developmentEvaluationName
                                developmentEvaluationResult = infantDto.developmentEvaluationResult
                                totalJudgement = infantDto.totalJudgement
                                nursingSymbol = infantDto.nursingSymbol
                                doctor = infantDto.doctor
                                licenseNumber = infantDto.licenseNumber
                                // Each infant checkup has its own timestamp, which is converted
                                // separately from the timestamps of its child items. Any of them
                                // can be null without affecting the others.
                                timestamp = infantDto.timestamp?.toRealmInstant()
                            }
                        }
                    )
                    // The dental checkups mirror the medical ones: scalar fields are copied, then
                    // actions and guides are mapped as ordered child lists with optional
                    // timestamps.
                    infantDentalCheckups = realmListOf(
                        dto.infantDentalCheckups.map { infantDentalDto ->
                            InfantDentalCheckup().apply {
                                documentTitle = infantDentalDto.documentTitle
                                purpose = infantDentalDto.purpose
                                checkupTarget = infantDentalDto.checkupTarget
                                residentID = infantDentalDto.residentID
                                problemHistory = infantDentalDto.problemHistory
                                healthAwareness = infantDentalDto.healthAwareness
                                problematicHabit1 = infantDentalDto.problematicHabit1
                                problematicHabit2 = infantDentalDto.problematicHabit2
                                problematicHabit3 = infantDentalDto.problematicHabit3
                                condition = infantDentalDto.condition
                                caries = infantDentalDto.caries
                                proximalCaries = infantDentalDto.proximalCaries
                                restoredTeeth = infantDentalDto.restoredTeeth
                                riskyCaries = infantDentalDto.riskyCaries
                                etcOpinion = infantDentalDto.etcOpinion
                                hygieneTest = infantDentalDto.hygieneTest
                                plague = infantDentalDto.plague
                                totalJudgement = infantDentalDto.totalJudgement
                                // Actions carry only item, result and a timestamp, the same shape
                                // as the opinion and education entries above.
                                actions = realmListOf(
                                    infantDentalDto.actions.map { actionDto ->
                                        InfantDentalAction().apply {
                                            item = actionDto.item
                                            result = actionDto.result
                                            timestamp = actionDto.timestamp?.toRealmInstant()
                                        }
                                    }
                                )
                                resultAnalysis = infantDentalDto.resultAnalysis
                                nursingSymbol = infantDentalDto.nursingSymbol
                                doctor = infantDentalDto.doctor
                                licenseNumber = infantDentalDto.licenseNumber
                                // Guides differ from the other child items only by the extra
                                // remark field, which is copied unchanged.
                                guides = realmListOf(
                                    infantDentalDto.guides.map { guideDto ->
                                        InfantDentalGuide().apply {
                                            item = guideDto.item
                                            result = guideDto.result
                                            remark = guideDto.remark
                                            timestamp = guideDto.timestamp?.toRealmInstant()
                                        }
                                    }
                                )
                                timestamp = infantDentalDto.timestamp?.toRealmInstant()
                            }
                        }
                    )
                    // The result's own timestamp is independent of checkupDate, so either one can
                    // be null on its own.
                    timestamp = dto.timestamp?.toRealmInstant()
                }
            }
        )
        previews = realmListOf(
            this@toMedicalCheckup.previews.map { dto ->
                MedicalCheckupPreview().apply {
                    // The preview id is only the checkupDate text, so two previews on the same
                    // date share an id. A preview with no date gets the id "null", and so does any
                    // other dateless preview.
                    id = "${dto.checkupDate}"
                    checkupDate = dto.checkupDate?.toRealmInstant()
                    checkupPlace = dto.checkupPlace
                    // The measurements are copied as is, so any units or formatting in the DTO
                    // carry straight into the entity.
                    height = dto.height
                    weight = dto.weight
                    waist = dto.waist
                    bmi = dto.bmi
                    leftSight = dto.leftSight
                    rightSight = dto.rightSight
                    leftHearing = dto.leftHearing
                    rightHearing = dto.rightHearing
                    highBloodPressure = dto.highBloodPressure
                    lowBloodPressure = dto.lowBloodPressure
                    urinaryProtein = dto.urinaryProtein
                    hemoglobin = dto.hemoglobin
                    fastingBloodGlucose = dto.fastingBloodGlucose
                    totalCholesterol = dto.totalCholesterol
                    hdlCholesterol = dto.hdlCholesterol
                    ldlCholesterol = dto.ldlCholesterol
                    triglyceride = dto.triglyceride
                    serumCreatinine = dto.serumCreatinine
                    gfr = dto.gfr
                    ast = dto.ast
                    alt = dto.alt
                    ygpt = dto.ygpt
                    tbChestDisease = dto.tbChestDisease
                    osteoporosis = dto.osteoporosis
                    judgement = dto.judgement
                    timestamp = dto.timestamp?.toRealmInstant()
                }
            }
        )
        // References get no id, unlike results and previews. Only their timestamp is converted;
        // every other field is copied directly.
        references = realmListOf(
            this@toMedicalCheckup.references.map { dto ->
                MedicalCheckupReference().apply {
                    type = dto.type
                    height = dto.height
                    weight = dto.weight
                    waist = dto.waist
                    bmi = dto.bmi
                    sight = dto.sight
                    hearing = dto.hearing
                    bloodPressure = dto.bloodPressure
                    urinaryProtein = dto.urinaryProtein
                    hemoglobin = dto.hemoglobin
                    fastingBloodGlucose = dto.fastingBloodGlucose
                    totalCholesterol = dto.totalCholesterol
                    hdlCholesterol = dto.hdlCholesterol
                    ldlCholesterol = dto.ldlCholesterol
                    triglyceride = dto.triglyceride
                    serumCreatinine = dto.serumCreatinine
                    gfr = dto.gfr
                    ast = dto.ast
                    alt = dto.alt
                    ygpt = dto.ygpt
                    tbChestDisease = dto.tbChestDisease
                    osteoporosis = dto.osteoporosis
                    timestamp = dto.timestamp?.toRealmInstant()
                }
            }
        )
        // The top-level timestamp is converted the same way as the nested ones, with null staying
        // null.
        timestamp = this@toMedicalCheckup.timestamp?.toRealmInstant()
    }
    return medicalCheckup
}
