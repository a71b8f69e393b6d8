/*
 * Serializable physical-examination row typed as an EntityResponse of InfantPhysicalExamination;
 * the empty-string defaults let absent fields still decode.
 */
package app.api

import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantPhysicalExamination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.EntityResponse

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.torberio.ResPhysicalExam")
data class ResPhysicalExam(
    val resInspectionItem: String = "",
    val resInspectionResult: String = "",
    val resJudgement: String = "",
    val resReference: String = ""
) : EntityResponse<InfantPhysicalExamination>()
