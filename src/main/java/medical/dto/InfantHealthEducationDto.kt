/*
 * Holds an infant health education record: item and result text plus a nullable timestamp encoded
 * through InstantSerializer, as a MyDataRecord subtype.
 */
package medical.dto

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.datetime.Instant as Timestamp
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.mydata.model.dto.medical.InfantHealthEducationDto")
data class InfantHealthEducationDto(
    val item: String,
    val result: String,
    @Serializable(with = InstantSerializer::class) val timestamp: Timestamp?,
):  MyDataRecord()
{
    companion object {}
}
