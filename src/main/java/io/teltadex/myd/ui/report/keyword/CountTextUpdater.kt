/*
 * Writes an observed count into the condition header's count text through a formatted string
 * resource.
 */
package io.teltadex.myd.ui.report.keyword

import app.databinding.ConditionInfoBase
import io.teltadex.myd.R

internal class CountTextUpdater(
    private val fragment: KeywordFragment,
    private val binding: ConditionInfoBase
) : (Int?) -> Unit {
    override fun invoke(count: Int?) {
        // A null count becomes the text "null" through toString.
        binding.count.text = fragment.getString(R.string.report_common_count, count.toString())
    }
}
