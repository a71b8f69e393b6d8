/*
 * Turns a JSON list of scraped search keywords into one KeywordEngine record and writes it through
 * the keyword DAO. The engine's code, name and meta code all come from the first entry's
 * keywordType. Each entry becomes a Keyword whose id is a hash of its time text and query. Its
 * search date is parsed from a browser-style date string.
 */
package app.usecase

import com.google.android.gms.internal.measurement.AppLogger
import io.teltadex.odmpass.mydata.model.entity.life.keyword.Keyword
import io.teltadex.odmpass.mydata.model.entity.life.keyword.KeywordEngine
import io.teltadex.odmpass.mydata.model.entity.life.keyword.KeywordMeta
import app.scraping.keyword.GoogleKeyword
import app.scraping.keyword.KeywordScrapingResult
import app.shopping.sync.KeywordRankingService
import hash.FarmHashSettings
import app.common.util.Base58
import app.common.util.defaultJson
import app.datetime.toRealmInstant
import kotlinx.datetime.Instant as Timestamp
import kotlinx.datetime.toInstant
import io.realm.kotlin.ext.toRealmList
import kotlinx.serialization.builtins.ListSerializer
import java.util.Locale

class KeywordUsecase(
    val keywordDataService: KeywordRankingService
) {
    suspend fun saveKeywords(json: String) {
        val scrapingResult = KeywordScrapingResult(
            defaultJson().decodeFromString(
                ListSerializer(GoogleKeyword.serializer()),
                json
            )
        )
        val keywordRepository = keywordDataService.repository
        // With an empty list the engine gets code "0", an empty name and no keywords, and it is
        // still written.
        val engine = KeywordEngine()
        val googleKeywords = scrapingResult.keywords
        val firstKeyword = googleKeywords.firstOrNull()
        engine.keywordEngineCode = (if (firstKeyword != null) firstKeyword.keywordType else 0).toString()
        // Type 0 maps to a fixed name, type 1 to "YouTube", and any other type to an empty string.
        engine.keywordEngineName = when (googleKeywords.firstOrNull()?.keywordType) {
            0 -> "\uad6c\uae00"
            1 -> "YouTube"
            else -> ""
        }
        val keywords = googleKeywords.map { googleKeyword ->
            val keyword = Keyword()
            val searchedAt = googleKeyword.dateTime
            val query = googleKeyword.name
            // The id is the FarmHash of dateTime followed by name, Base58-encoded, so two entries
            // with the same time text and query get the same id.
            keyword.id = Base58.encodeBase58(
                FarmHashSettings.Defaults.hasher.hash((searchedAt + query).toByteArray())
            )
            keyword.mainType = googleKeyword.mainType
            keyword.subType = googleKeyword.subType
            keyword.imageUrl = googleKeyword.imageUrl
            keyword.name = query
            val searchDate = try {
                // e.g. "Mon Jan 01 2024 10:20:30 GMT+0900 (zone)" -> "2024-01-01T10:20:30+09:00"
                val parts = Regex("\\(.*\\)").replace(searchedAt, "").trim()
                    .replace("GMT", "")
                    .split(" ")
                    .toMutableList()
                val months = mapOf(
                    "jan" to "01", "feb" to "02", "mar" to "03",
                    "apr" to "04", "may" to "05", "jun" to "06",
                    "jul" to "07", "aug" to "08", "sep" to "09",
                    "oct" to "10", "nov" to "11", "dec" to "12"
                )
                // After stripping and splitting, the sample becomes
                // ["Mon","Jan","01","2024","10:20:30","+0900"]; chunked(3) turns "+0900" into
                // "+09" and "00", which join as "+09:00". A one-digit day, an unknown month (which
                // inserts the text "null") or too few parts makes the parse throw.
                val year = parts[3]
                val month = parts[1].lowercase(Locale.ROOT)
                (year + "-" + months[month] + "-" + parts[2] + "T" + parts[4] +
                    parts[5].chunked(3).joinToString(":")).toInstant()
            } catch (exception: Exception) {
                AppLogger.error("GoogleKeyword getSearchDate(), dateTime : " + searchedAt + ",  " + exception.stackTraceToString())
                // Any failure is logged and the date falls back to the epoch start, so the keyword
                // is kept rather than dropped.
                Timestamp.fromEpochSeconds(0L)
            }
            keyword.searchDate = searchDate.toRealmInstant()
            keyword
        }
        engine.keywords = keywords.toRealmList()
        val meta = KeywordMeta()
        val metaKeyword = googleKeywords.firstOrNull()
        meta.keywordEngineCode = (if (metaKeyword != null) metaKeyword.keywordType else 0).toString()
        engine.meta = meta
        // The whole engine, with its keywords and meta, goes to updateKeywordEngine in a single
        // call after every entry is built.
        keywordRepository.keywordDao.updateKeywordEngine(engine)
    }
}
