/*
 * Wraps the response's list of checkup entries, and a missing lists key deserializes to an empty
 * list.
 */
package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.torberio.MedicalCheckupResult")
data class MedicalCheckupResult(
   val lists: List<MedicalCheckupList> = emptyList()
){
   companion object
}
