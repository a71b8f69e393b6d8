/*
 * Serializable upload payload for checkup data, carrying a DataIdentifier, the service name, a
 * masked checkup target and separate lists of results, previews and references.
 */
package medical.dto

import app.mask.StringMask
import app.mydata.convert.ApprovedNumberSerializer
import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.medical.MedicalCheckupUploadDto")
data class MedicalCheckupUploadDto(
    val identifier: DataIdentifier,
    val serviceName: String,
    @Serializable(with = ApprovedNumberSerializer::class)
    val checkupTarget: StringMask,
    val results: List<MedicalCheckupResultUploadDto>,
    val previews: List<MedicalCheckupPreviewUploadDto>,
    val references: List<MedicalCheckupReferenceUploadDto>,
) : BaseDto() {
    /**
     * The empty companion lets extension functions be called on the class name.
     */
    companion object
}
