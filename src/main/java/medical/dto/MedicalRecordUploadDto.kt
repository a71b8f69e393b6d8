/*
 * Serializable upload record for one treatment history, with visit, prescription and medication
 * counts and a nested list of medicine upload records.
 */
package medical.dto

import app.mask.InstantMask
import app.mask.StringMask
import app.mydata.convert.ApprovedNumberSerializer
import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import app.mydata.convert.MaskedInstantSerializer
import kotlinx.serialization.Serializable

/**
 * The hospital and type fields hold StringMask values written through ApprovedNumberSerializer,
 * and the start date is a nullable InstantMask written through MaskedInstantSerializer.
 */
@Serializable
data class MedicalRecordUploadDto(
    val identifier: DataIdentifier,
    val serviceName: String,
    @Serializable(with = ApprovedNumberSerializer::class) val hospital: StringMask,
    @Serializable(with = MaskedInstantSerializer::class) val treatmentStartDate: InstantMask?,
    val treatmentType: String,
    val visitDays: Int,
    val numberOfPrescriptions: Int,
    val numberOfMedications: Int,
    @Serializable(with = ApprovedNumberSerializer::class) val type: StringMask,
    val medicines: List<MedicalRecordMedicineUploadDto>
) : BaseDto()
