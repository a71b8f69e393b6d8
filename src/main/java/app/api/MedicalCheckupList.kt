/*
 * Models one element of a checkup result's lists: the checkup target string and three typed lists,
 * all defaulting to empty so that absent keys still deserialize.
 */
package app.api

import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckup
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.TypeBoundBaseB

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.torberio.MedicalCheckupList")
data class MedicalCheckupList(
   val resCheckupTarget: String = "",
   val resPreviewList: List<ResPreview> = emptyList(),
   val resReferenceList: List<ResReference> = emptyList(),
   val resResultList: List<ResResult> = emptyList()
): TypeBoundBaseB<MedicalCheckup>() {
   companion object
}
