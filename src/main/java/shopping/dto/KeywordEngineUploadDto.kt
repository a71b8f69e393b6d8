/*
 * Carries an engine name and its keyword upload items under a data identifier.
 */
package shopping.dto

import app.mydata.convert.BaseDto
import app.mydata.convert.DataIdentifier
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because keywords is var, reassigning it changes the equals and hashCode results of this data
 * class instance.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.life.KeywordEngineUploadDto")
data class KeywordEngineUploadDto(
    val identifier: DataIdentifier,
    val keywordEngineName: String,
    var keywords: List<KeywordUploadDto>,
) : BaseDto()
