/*
 * Holds one infant medical checkup as a serializable upload record. It carries issue and target
 * identifiers, nested lists of physical examination, opinion and health education entries, flat
 * sight, hearing and development results, and a closing judgement with doctor details. The
 * serializer is generated from the constructor properties, so renaming or reordering them changes
 * the encoded keys and field order.
 */
package medical.dto

import app.mask.StringMask
import app.mydata.convert.ApprovedNumberSerializer
import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import kotlinx.serialization.Serializable

/**
 * Every StringMask property is encoded with ApprovedNumberSerializer. A new StringMask field needs
 * the same annotation, or it falls back to StringMask's own serializer.
 */
@Serializable
data class InfantMedicalCheckupUploadDto(
    val identifier: DataIdentifier,
    val documentTitle: String,
    @Serializable(with = ApprovedNumberSerializer::class)
    val issueNumber: StringMask,
    val type: String,
    @Serializable(with = ApprovedNumberSerializer::class)
    val checkupTarget: StringMask,
    @Serializable(with = ApprovedNumberSerializer::class)
    val residentID: StringMask,

    val physicalExaminations: List<InfantPhysicalExaminationUploadDto>,
    val physicalOpinions: List<InfantPhysicalOpinionUploadDto>,
    val sightQuestionnaire: String,
    val sightChart: String,
    val sightTest: String,
    val leftSight: String,
    val rightSight: String,
    val hearingQuestionnaire: String,
    val healthEducations: List<InfantHealthEducationUploadDto>,

    val developmentEvaluationName: String,
    val developmentEvaluationResult: String,

    val totalJudgement: String,
    val nursingSymbol: String,
    @Serializable(with = ApprovedNumberSerializer::class)
    val doctor: StringMask,
    @Serializable(with = ApprovedNumberSerializer::class)
    val licenseNumber: StringMask,
) : BaseDto()
