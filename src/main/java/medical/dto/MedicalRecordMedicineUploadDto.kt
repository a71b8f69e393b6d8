/*
 * Holds one medicine treatment record as a kotlinx-serializable upload payload built on BaseDto.
 * The nullable treatment date is written through MaskedInstantSerializer, and the other fields are
 * plain strings and counts under matching serial names.
 */
package medical.dto

import app.mask.InstantMask
import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import app.mydata.convert.MaskedInstantSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MedicalRecordMedicineUploadDto(
    @SerialName("identifier") val identifier: DataIdentifier,
    @Serializable(with = MaskedInstantSerializer::class)
    val treatmentDate: InstantMask?,
    @SerialName("treatmentType") val treatmentType: String,
    @SerialName("numberOfPrescriptions") val numberOfPrescriptions: Int,
    @SerialName("medicationDays") val medicationDays: Int,
    @SerialName("medicineName") val medicineName: String,
    @SerialName("medicineEffect") val medicineEffect: String,
) : BaseDto()
