/*
 * Holds one checkup result as a serializable record with nested infant medical and dental checkup
 * lists; both nullable dates are encoded through InstantSerializer.
 */
package medical.dto

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/**
 * Encoded data identifies this type by this fixed serial name, not by the class name, so the
 * string must stay unchanged if the class moves.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.medical.MedicalCheckupResultDto")
data class MedicalCheckupResultDto(
    val id: String,
    val type: String,
    val checkupType: String,

    @Serializable(with = InstantSerializer::class)
    val checkupDate: Instant?,
    val organization: String,
    val opinion: String,
    val originalData: String,
    val questionInfo: String,
    val infantMedicalCheckups: List<InfantMedicalCheckupDto>,
    val infantDentalCheckups: List<InfantDentalCheckupDto>,

    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?,
) : MyDataRecord()
