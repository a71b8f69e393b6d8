/*
 * Builds a combined keyword report from the stored meta records of two engines, GoogleSearch and
 * YouTubeService. findBestPair loads each engine's meta through the mapper's keywordDao and sums
 * their keyword totals. Each engine gets its own sub-report stamped with its own timestamp, and
 * the combined report takes the later of the two.
 */
package app.shopping.sync

import app.mapper2.KeywordEngineMapper
import app.mydata.vo.KeywordDataReportVo
import app.mydata.vo.KeywordEngineType
import app.mydata.vo.KeywordMetaVo
import app.mydata.vo.KeywordReportVo

class KeywordRankingService(
    val repository: KeywordEngineMapper,
) {
    fun findBestPair(): KeywordReportVo {
        val latestMetas: List<KeywordMetaVo> =
            listOf(KeywordEngineType.GoogleSearch, KeywordEngineType.YouTubeService)
                .map {
                    // When the DAO finds nothing, a meta holding only the engine type, taken from
                    // that engine's code, stands in so the report can still be built.
                    repository.keywordDao.findKeywordMeta(it.code)?.let { meta -> KeywordMetaVo.fromEntity(meta) }
                        ?: KeywordMetaVo(keywordEngineType = KeywordEngineType.fromCode(it.code))
                }

        return latestMetas.first { it.keywordEngineType == KeywordEngineType.GoogleSearch }
            .let { yesterdayMeta ->
                latestMetas.first { it.keywordEngineType == KeywordEngineType.YouTubeService }
                    .let { landingMeta ->
                        KeywordReportVo(
                            totalKeyword = yesterdayMeta.totalKeyword + landingMeta.totalKeyword,
                            googleReport = KeywordDataReportVo(yesterdayMeta.totalKeyword).apply {
                                value = yesterdayMeta.timestamp
                            },
                            youTubeReport = KeywordDataReportVo(landingMeta.totalKeyword).apply {
                                value = landingMeta.timestamp
                            },
                        ).also {
                            // If both timestamps are set, the later one wins. If only GoogleSearch
                            // has one, that is used. Otherwise the YouTubeService timestamp is
                            // used, which is null when neither is set.
                            it.value =
                                when {
                                    yesterdayMeta.timestamp != null && landingMeta.timestamp != null ->
                                        maxOf(yesterdayMeta.timestamp!!, landingMeta.timestamp!!)

                                    yesterdayMeta.timestamp != null && landingMeta.timestamp == null -> yesterdayMeta.timestamp!!
                                    else -> landingMeta.timestamp
                                }
                        }
                    }
            }
    }
}
