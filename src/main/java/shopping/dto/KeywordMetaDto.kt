/*
 * Holds a keyword engine's connection flag and keyword total as a serializable MyDataRecord.
 */
package shopping.dto

import app.mydata.convert.InstantSerializer
import app.mydata.convert.MyDataRecord
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

/**
 * The nullable timestamp is written through InstantSerializer.
 */
@Serializable
data class KeywordMetaDto(
    val keywordEngineCode: String,
    val isConnected: Boolean,
    val totalKeyword: Int,
    @Serializable(with = InstantSerializer::class) val timestamp: Instant?
) : MyDataRecord()
