/*
 * Applies a newly chosen date range with engine and sub type filters to the keyword report. It
 * resets the count title, then asks the fragment's shared view model to reload with exactly those
 * four values.
 */
package io.teltadex.myd.ui.report.keyword

import app.databinding.ConditionInfoBase
import kotlinx.datetime.Instant as Timestamp
import app.shopping.sync.SmallCount as KeywordEngineTypeFilter
import app.shopping.sync.LargeCount as KeywordSubTypeFilter
import io.teltadex.myd.R

internal class FilterChangeHandler(
    private val fragment: KeywordFragment,
    private val binding: ConditionInfoBase
) : (Timestamp, Timestamp, KeywordEngineTypeFilter, KeywordSubTypeFilter) -> Unit {
    override fun invoke(
        first: Timestamp,
        second: Timestamp,
        keywordEngineTypeFilter: KeywordEngineTypeFilter,
        keywordSubTypeFilter: KeywordSubTypeFilter
    ) {
        // The title is reset before the load starts so it shows the keyword count label for the
        // new result.
        binding.countTitle.text = fragment.getString(R.string.report_search_keyword_count)
        fragment.viewModel.loadReport(
            first,
            second,
            keywordEngineTypeFilter,
            keywordSubTypeFilter
        )
    }
}
