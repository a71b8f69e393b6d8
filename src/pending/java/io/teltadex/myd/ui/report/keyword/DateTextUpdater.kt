package io.teltadex.myd.ui.report.keyword

import app.databinding.ConditionInfoBase
import datetime.TimeZone
import datetime.Timestamp
import datetime.toDateTime
import formatting.format
import io.teltadex.myd.R

internal class DateTextUpdater(
    private val fragment: KeywordFragment,
    private val binding: ConditionInfoBase
) : (Timestamp) -> Unit {
    /**
     * The timestamp is converted in UTC, so the shown day is the UTC calendar day whatever the
     * device time zone is.
     */
    override fun invoke(date: Timestamp) {
        binding.date.text =
            date
                .toDateTime(TimeZone.UTC)
                .format(
                    fragment.getString(R.string.date_format_medical_search)
                )
    }
}
