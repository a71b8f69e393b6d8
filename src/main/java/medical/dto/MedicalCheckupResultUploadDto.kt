/*
 * Upload form of a checkup result: a DataIdentifier replaces the plain id, no timestamp is sent,
 * nested checkups use their upload DTO types, and the date and opinion are held as masks.
 */
package medical.dto

import app.mask.InstantMask
import app.mask.StringMask
import app.mydata.convert.ApprovedNumberSerializer
import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import app.mydata.convert.MaskedInstantSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Opinion is a StringMask encoded by ApprovedNumberSerializer rather than as plain text, and the
 * fixed serial name identifies this type when encoded.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.medical.MedicalCheckupResultUploadDto")
data class MedicalCheckupResultUploadDto(
    val identifier: DataIdentifier,
    val type: String,
    val checkupType: String,

    @Serializable(with = MaskedInstantSerializer::class)
    val checkupDate: InstantMask?,
    val organization: String,

    @Serializable(with = ApprovedNumberSerializer::class)
    val opinion: StringMask,
    val originalData: String,
    val questionInfo: String,
    val infantMedicalCheckups: List<InfantMedicalCheckupUploadDto>,
    val infantDentalCheckups: List<InfantDentalCheckupUploadDto>,
) : BaseDto()
