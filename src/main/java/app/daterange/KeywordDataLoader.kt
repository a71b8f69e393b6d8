/*
 * Builds the keyword report list for a view model. It reads Keyword records in a date range from a
 * Realm-backed DAO and converts them to KeywordVo values. It keeps those whose engine and sub-type
 * bits are set in the two filter masks, then sorts them. Finally it writes the count and a flat
 * list of display items into the view model.
 */
package app.daterange

import app.common.util.format
import app.datetime.toInstant
import app.datetime.toRQLFormat
import app.mydata.vo.KeywordEngineType
import app.mydata.vo.KeywordReportSource
import app.mydata.vo.KeywordSubType
import app.mydata.vo.KeywordVo
import app.shopping.sync.KeywordVoComparator
import app.shopping.sync.LargeCount
import app.shopping.sync.SmallCount
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant as Timestamp
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import io.teltadex.myd.ui.report.keyword.KeywordFragment
import io.teltadex.myd.ui.report.keyword.KeywordViewModel
import io.teltadex.odmpass.mydata.model.entity.life.keyword.Keyword
import measurement.MeasurementUtils
import query.QueryBuilder
import kotlinx.coroutines.CoroutineScope

/**
 * DB 조회, VO 변환, 필터링, 그룹핑까지 담당하는 로직 클래스
 */
class KeywordDataLoader(
    private val viewModel: KeywordViewModel,
    private val from: Timestamp,
    private val to: Timestamp,
    private val engineTypeFilter: SmallCount,
    private val subTypeFilter: LargeCount,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Lets the loader be passed as a suspend block, but load runs synchronously and does not use
     * the scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    fun load() {
        val localDataSource = viewModel.myDataReportUsecase.keywordDataService.repository.keywordDao

        // from/to를 UTC 기준 시각으로 읽어 시스템 기본 시간대의 시각으로 옮기고, 끝은 24시간 뒤까지 포함한다
        val rangeStart = from.toLocalDateTime(TimeZone.UTC).toInstant(
            TimeZone.currentSystemDefault(),
        )
        // For example, with a system zone of UTC+9, a value at 00:00 UTC keeps its 00:00 wall time
        // but becomes 15:00 UTC of the previous day.
        val rangeEndDay = to.toLocalDateTime(TimeZone.UTC).toInstant(
            TimeZone.currentSystemDefault(),
        )
        // With to at 00:00 local, the end falls at 00:00 of the next day, so the whole to-day is
        // covered.
        val rangeEnd = rangeEndDay.plus(24, DateTimeUnit.HOUR)

        val fromRql = rangeStart.toRQLFormat()
        val toRql = rangeEnd.toRQLFormat()
        val realm = localDataSource.getRealm()
        // The range is half-open, with rangeEnd exclusive, and both formatted instants are
        // embedded directly in the query string.
        val keywords = QueryBuilder.find(
            arrayOf<Any?>(),
            0,
            realm,
            Keyword::class,
            "$fromRql <= searchDate AND searchDate < $toRql",
        )

        // sourceType int code → KeywordSubType enum 매핑
        // 0=ETC, 1=SEARCH, 2=WATCH, 3=VISIT, 4=INQUIRY
        fun mapSourceTypeToSubType(sourceType: Int): KeywordSubType = when (sourceType) {
            0    -> KeywordSubType.Etc
            1    -> KeywordSubType.Search
            2    -> KeywordSubType.Watch
            3    -> KeywordSubType.Visit
            4    -> KeywordSubType.Inquiry
            else -> KeywordSubType.Unknown
        }

        val keywordVos = keywords.map {
            KeywordVo(
                keywordEngineType = KeywordEngineType.fromCode(it.owner.first().keywordEngineCode),
                mainType = when (it.mainType) {
                    // Only codes 1 and 2 get their own source; 0 and any other value fall back to
                    // Google.
                    1    -> KeywordReportSource.YouTube
                    2    -> KeywordReportSource.YouTubeMusic
                    else -> KeywordReportSource.Google
                },
                subType = mapSourceTypeToSubType(it.subType),
                value = it.name,
                dateTime = it.timestamp?.toInstant() ?: Timestamp.fromEpochMilliseconds(0L),
                imageUrl = it.imageUrl,
            )
        }

        val filteredKeywordVos = keywordVos.filter {
            // The engine bit is code + 1, so engine code 0 is tested at bit 1, while the sub-type
            // uses its ordinal directly. A keyword stays only if both bits are set.
            MeasurementUtils.isBitSet(engineTypeFilter.count, it.keywordEngineType.code.toInt() + 1) &&
            MeasurementUtils.isBitSet(subTypeFilter.count, it.subType.ordinal)
        }

        val sortedKeywords = filteredKeywordVos.sortedWith(KeywordVoComparator())
        // selectedIndex receives the number of keywords left after filtering.
        viewModel.selectedIndex.value = sortedKeywords.size

        // view type Loading -> data -> divider ... -> None
        val keywordItems = arrayListOf<KeywordFragment.DataItem>().apply {
            add(KeywordFragment.DataItem.Loading)

            // groupBy keeps days in first-seen order, so days follow the sort. For example, two
            // keywords on one day and one on the next give Loading, Data, Data, Divider, Data,
            // Divider.
            sortedKeywords.groupBy { it.dateTime.format("yyyy.MM.dd") }
                .forEach { date, items ->
                    addAll(items.map { KeywordFragment.DataItem.Data(it) })
                    add(KeywordFragment.DataItem.Divider)
                }

            // With no keywords, the list is just Loading followed by None.
            if (sortedKeywords.isEmpty()) add(KeywordFragment.DataItem.None)
        }

        viewModel.items.value = keywordItems
    }
}
