/*
 * Shows each timestamp it receives in the search date text by converting the instant to a UTC
 * local date-time and formatting it with the medical search date pattern from resources.
 */
package io.teltadex.myd.ui.report.keyword

import app.common.util.format
import app.databinding.ConditionInfoBase
import io.teltadex.myd.R
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class KeywordDateObserver(private val fragment: KeywordFragment, private val binding: ConditionInfoBase) : (Instant) -> Unit {
  override fun invoke(timestamp: Instant) {
    binding.searchDateText.text = timestamp.toLocalDateTime(TimeZone.UTC).format(fragment.getString(R.string.date_format_medical_search))
  }
}
