/*
 * Writes an observed timestamp into the condition header's date text, formatted with the medical
 * search date pattern.
 */
package io.teltadex.myd.ui.report.keyword

import app.databinding.ConditionInfoBase
import kotlinx.datetime.TimeZone
import kotlinx.datetime.Instant as Timestamp
import kotlinx.datetime.toLocalDateTime
import app.common.util.format
import io.teltadex.myd.R

internal class DateTextUpdater(
    private val fragment: KeywordFragment,
    private val binding: ConditionInfoBase
) : (Timestamp) -> Unit {
    override fun invoke(date: Timestamp) {
        // Converting in UTC keeps the shown day the same whatever the device time zone is.
        binding.date.text =
            date
                .toLocalDateTime(TimeZone.UTC)
                .format(
                    fragment.getString(R.string.date_format_medical_search)
                )
    }
}
