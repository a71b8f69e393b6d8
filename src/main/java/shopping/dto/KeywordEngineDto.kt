/*
 * Groups one engine's keywords, identified by code and name, with optional meta and an optional
 * timestamp.
 */
package shopping.dto

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each item in keywords is encoded with the KeywordDto serializer inside this record.
 */
@Serializable
@SerialName("io.teltadex.odmpass.mydata.model.dto.life.KeywordEngineDto")
data class KeywordEngineDto(
    val keywordEngineCode: String,
    val keywordEngineName: String,
    val keywords: List<KeywordDto>,
    val meta: KeywordMetaDto?,
    @Serializable(with = InstantSerializer::class)
    val timestamp: Instant?,
) : MyDataRecord()
