/*
 * Serializable BaseDto carrying one keyword entry for upload, tagged by its DataIdentifier and
 * engine name.
 */
package shopping.dto

import app.mask.InstantMask
import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import app.mydata.convert.MaskedInstantSerializer
import kotlinx.serialization.Serializable

/**
 * searchDate is an InstantMask and may be null; MaskedInstantSerializer converts it.
 */
@Serializable
data class KeywordUploadDto(
    val identifier: DataIdentifier,
    val keywordEngineName: String,
    val mainType: Int,
    val subType: Int,
    val name: String,
    @Serializable(MaskedInstantSerializer::class) val searchDate: InstantMask?,
    val imageUrl: String
) : BaseDto()
