/*
 * Holds an infant dental guide record: item, result and remark text plus a nullable timestamp,
 * encoded through InstantSerializer.
 */
package medical.dto

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.datetime.Instant as Timestamp
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed, so renaming or moving the class keeps the encoded name.
 */
@Serializable
@SerialName("com.example.app.mydata.model.dto.medical.InfantDentalGuideDto")
data class InfantDentalGuideDto(
    val item: String,
    val result: String,
    val remark: String,
    @Serializable(with = InstantSerializer::class) val timestamp: Timestamp?,
):  MyDataRecord()
{
    companion object {}
}
