/*
 * Serializable item-and-result pair typed as an EntityResponse of InfantPhysicalOpinion; its
 * explicit SerialName keeps the encoded type name independent of this package.
 */
package app.api

import io.teltadex.odmpass.mydata.model.entity.health.checkup.InfantPhysicalOpinion
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.EntityResponse

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.torberio.ResPhysicalExamOp")
data class ResPhysicalExamOp(
    val resInspectionItem: String = "",
    val resInspectionResult: String = ""
) : EntityResponse<InfantPhysicalOpinion>()
