/*
 * Carries one infant physical opinion for upload: a DataIdentifier with item and result text, and
 * no timestamp.
 */
package medical.dto

import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.medical.InfantPhysicalOpinionUploadDto")
data class InfantPhysicalOpinionUploadDto(
    val identifier: DataIdentifier,
    val item: String,
    val result: String,
) : BaseDto()
