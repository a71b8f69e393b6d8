/*
 * Carries health education item and result text keyed by a DataIdentifier, serialized as a BaseDto
 * subtype.
 */
package medical.dto

import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.app.mydata.model.dto.medical.InfantHealthEducationUploadDto")
data class InfantHealthEducationUploadDto(
    val identifier: DataIdentifier,
    val item: String,
    val result: String,
) : BaseDto()
{
    /**
     * An empty companion lets other code attach extension functions to it.
     */
    companion object {}
}
