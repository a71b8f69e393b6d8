/*
 * Serializable wrapper for a list of GoogleKeyword entries.
 */
package app.scraping.keyword

import io.teltadex.odmpass.mydata.model.entity.life.keyword.KeywordEngine
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import galdatix.TypeBoundBase

/**
 * If the keywords key is absent, the list decodes as empty.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.api.scraping.KeywordScrapingResult")
data class KeywordScrapingResult(val keywords: List<GoogleKeyword> = listOf()) : TypeBoundBase<KeywordEngine>()
