/*
 * Serializable record for one checkup service, holding its code and name, its checkups, optional
 * meta data and an optional timestamp read and written by InstantSerializer.
 */
package medical.dto

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.medical.MedicalCheckupServiceDto")
data class MedicalCheckupServiceDto(
    val serviceCode: String,
    val serviceName: String,
    val checkups: List<MedicalCheckupDto>,
    val meta: MedicalCheckupMetaDto?,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?,
) : MyDataRecord() {
    companion object
}
