/*
 * Holds keyword connection metadata built from a stored KeywordMeta entity. fromEntity copies the
 * connection flag and the keyword count, maps the engine code to an enum, and converts the
 * optional timestamp to an Instant, so a null timestamp stays null.
 */
package app.mydata.vo

import app.datetime.toInstant
import io.teltadex.odmpass.mydata.model.entity.life.keyword.KeywordMeta
import kotlinx.datetime.Instant as Timestamp
import galdatix.TypeBoundBaseE

data class KeywordMetaVo(
    val keywordEngineType: KeywordEngineType = KeywordEngineType.GoogleSearch,
    val isConnected: Boolean = false,
    val totalKeyword: Int = 0,
    val timestamp: Timestamp? = null,
) : TypeBoundBaseE<KeywordMeta>() {
    companion object {
        fun fromEntity(entity: KeywordMeta): KeywordMetaVo {
            // Reads the engine code from the first owner only; an empty owner list, a null owner
            // or a null code throws here.
            val keywordEngineType = KeywordEngineType.fromCode(entity.owner.first()!!.keywordEngineCode!!)
            val isConnected = entity.isConnected
            val totalKeyword = entity.totalKeyword
            val timestamp = entity.timestamp?.toInstant()

            return KeywordMetaVo(
                keywordEngineType = keywordEngineType,
                isConnected = isConnected,
                totalKeyword = totalKeyword,
                timestamp = timestamp
            )
        }
    }
}
