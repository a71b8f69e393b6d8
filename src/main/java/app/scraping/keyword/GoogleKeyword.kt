/*
 * Serializable keyword entry; every field has a default, so decoding tolerates missing keys.
 */
package app.scraping.keyword

import io.teltadex.odmpass.mydata.model.entity.life.keyword.Keyword
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.TypeBoundBase

/**
 * The serial name, not the package, identifies this type in serialized data, so keep it stable.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.scraping.GoogleKeyword")
data class GoogleKeyword(
    val keywordType: Int = 0,
    val mainType: Int = 0,
    val subType: Int = 0,
    val name: String = "",
    val dateTime: String = "",
    val imageUrl: String = "",
): TypeBoundBase<Keyword>()
