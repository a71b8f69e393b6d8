/*
 * Carries the dental guide item, result and remark text keyed by a DataIdentifier instead of a
 * timestamp, serialized as a BaseDto subtype.
 */
package medical.dto

import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.mydata.model.dto.medical.InfantDentalGuideUploadDto")
data class InfantDentalGuideUploadDto(
    val identifier: DataIdentifier,
    val item: String,
    val result: String,
    val remark: String,
) : BaseDto()
{
    companion object {}
}
