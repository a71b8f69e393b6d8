/*
 * Holds one infant dental checkup record for upload as a kotlinx-serialization data class
 * extending BaseDto, with free-text findings as strings and the action and guide entries as nested
 * lists of their own upload DTOs.
 */
package medical.dto

import app.mask.StringMask
import app.mydata.convert.ApprovedNumberSerializer
import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import kotlinx.serialization.Serializable

@Serializable
data class InfantDentalCheckupUploadDto(
    val identifier: DataIdentifier,
    val documentTitle: String,
    val purpose: String,
    @Serializable(ApprovedNumberSerializer::class) val checkupTarget: StringMask,
    @Serializable(ApprovedNumberSerializer::class) val residentID: StringMask,
    val problemHistory: String,
    val healthAwareness: String,
    val problematicHabit1: String,
    val problematicHabit2: String,
    val problematicHabit3: String,
    val condition: String,
    val caries: String,
    val proximalCaries: String,
    val restoredTeeth: String,
    val riskyCaries: String,
    val etcOpinion: String,
    val hygieneTest: String,
    val plague: String,
    val totalJudgement: String,
    val actions: List<InfantDentalActionUploadDto>,
    val resultAnalysis: String,
    @Serializable(ApprovedNumberSerializer::class) val nursingSymbol: StringMask,
    @Serializable(ApprovedNumberSerializer::class) val doctor: StringMask,
    @Serializable(ApprovedNumberSerializer::class) val licenseNumber: StringMask, // 면허번호
    val guides: List<InfantDentalGuideUploadDto>
) : BaseDto()
