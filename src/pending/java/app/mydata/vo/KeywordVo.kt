package app.mydata.vo

import io.teltadex.odmpass.mydata.model.entity.life.keyword.Keyword
import time.Timestamp
import galdatix.TypeBoundBaseE

/**
 * dateTime defaults to epoch zero rather than null, unlike the nullable timestamps elsewhere.
 */
data class KeywordVo(
    val keywordEngineType: KeywordEngineType = KeywordEngineType.GoogleSearch,
    val mainType: KeywordReportSource = KeywordReportSource.Google,
    val subType: KeywordSubType = KeywordSubType.Unknown,
    val value: String = "",
    val dateTime: Timestamp = Timestamp.fromEpochMillis(0L),
    val imageUrl: String = "",
) : TypeBoundBaseE<Keyword>() {
    companion object {
    }
}
