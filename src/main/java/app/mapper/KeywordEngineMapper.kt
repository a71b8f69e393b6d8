/*
 * Builds a Realm KeywordEngine from its transfer DTO and converts its keywords, its optional meta
 * and all timestamps to Realm instants. Keywords are sorted and grouped by normalized search date
 * before their ids are assigned, and are then attached to the engine.
 */
package app.mapper

import app.common.util.normalizeInstant
import app.datetime.toRealmInstant
import io.teltadex.odmpass.mydata.model.entity.life.keyword.Keyword
import io.teltadex.odmpass.mydata.model.entity.life.keyword.KeywordEngine
import io.teltadex.odmpass.mydata.model.entity.life.keyword.KeywordMeta
import realm2.Lists
import shopping.dto.KeywordEngineDto

fun KeywordEngineDto.toKeywordEngine(): KeywordEngine {
    val keywords = Lists.listOf<Keyword>()

    // Keyword ids are numbered per normalized search date.
    this.keywords
        .sortedWith { o1, o2 -> compareValues(o1.searchDate, o2.searchDate) }
        .groupBy { it.searchDate?.normalizeInstant() }
        .forEach { (searchDate, keywordList) ->
            keywordList.forEachIndexed { index, keyword ->
                val keywordId = "${keywordEngineCode}_${searchDate}_$index"
                // Example: engine code G with two keywords sharing normalized date D gives ids
                // G_D_0 and G_D_1, and keywords without a search date share the null group.
                // compareValues puts null dates first, and the stable sort keeps input order for
                // equal dates, which fixes each index.
                keywords.add(
                    Keyword().apply {
                        id = keywordId
                        mainType = keyword.mainType
                        subType = keyword.subType
                        name = keyword.name
                        this.searchDate = keyword.searchDate?.toRealmInstant()
                        imageUrl = keyword.imageUrl
                        timestamp = keyword.timestamp?.toRealmInstant()
                    }
                )
            }
        }

    return KeywordEngine().apply {
        keywordEngineCode = this@toKeywordEngine.keywordEngineCode
        keywordEngineName = this@toKeywordEngine.keywordEngineName
        this.keywords = keywords
        // A missing meta stays null instead of becoming an empty KeywordMeta.
        meta = this@toKeywordEngine.meta?.let {
            KeywordMeta().apply {
                keywordEngineCode = it.keywordEngineCode
                isConnected = it.isConnected
                totalKeyword = it.totalKeyword
                timestamp = it.timestamp?.toRealmInstant()
            }
        }
        timestamp = this@toKeywordEngine.timestamp?.toRealmInstant()
    }
}

object KeywordEngineMapper {
    fun toKeywordEngine(dto: KeywordEngineDto): KeywordEngine = dto.toKeywordEngine()
}
