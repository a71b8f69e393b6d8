/*
 * Describes one infant physical examination entry as a serializable MyDataRecord. Its timestamp
 * may be null and is encoded through InstantSerializer.
 */
package medical.dto

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class InfantPhysicalExaminationDto(
    val item: String,
    val result: String,
    val judgement: String,
    val reference: String,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?
): MyDataRecord() {

}
