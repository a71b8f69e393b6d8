/*
 * Value for a single keyword entry, tagged with its engine, report source and sub-type.
 */
package app.mydata.vo

import io.teltadex.odmpass.mydata.model.entity.life.keyword.Keyword
import kotlinx.datetime.Instant as Timestamp
import galdatix.TypeBoundBaseE

/**
 * By default, an entry is a Google entry of Unknown sub-type, dated at the Unix epoch.
 */
data class KeywordVo(
    val keywordEngineType: KeywordEngineType = KeywordEngineType.GoogleSearch,
    val mainType: KeywordReportSource = KeywordReportSource.Google,
    val subType: KeywordSubType = KeywordSubType.Unknown,
    val value: String = "",
    val dateTime: Timestamp = Timestamp.fromEpochMilliseconds(0L),
    val imageUrl: String = "",
) : TypeBoundBaseE<Keyword>() {
    companion object {
    }
}
