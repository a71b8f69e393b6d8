/*
 * Medical checkup summary record with a service code, connection flag, result and preview counts
 * and a nullable timestamp, serialized with kotlinx serialization.
 */
package medical.dto

import kotlinx.datetime.Instant
import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name below, not this class's package, is the type name used in serialized form.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.medical.MedicalCheckupMetaDto")
data class MedicalCheckupMetaDto(
    val serviceCode: String,
    @SerialName("isConnected")
    val isConnected: Boolean,
    val totalResult: Int,
    val totalPreview: Int,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?,
) : MyDataRecord() {
    companion object {}
}
