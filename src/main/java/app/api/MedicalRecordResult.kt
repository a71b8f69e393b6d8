/*
 * Serializable wrapper for a list of medical record details, empty when absent.
 */
package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.torberio.MedicalRecordResult")
data class MedicalRecordResult(
    val lists: List<MedicalRecordDetail> = emptyList()
)
