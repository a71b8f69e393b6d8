package io.teltadex.myd.ui.report.keyword

import app.common.util.format
import app.databinding.ConditionInfoBase
import io.teltadex.myd.R
import r30.j_2
import r30.s_2
import r30.t_2

class KeywordDateObserver(private val fragment: KeywordFragment, private val binding: ConditionInfoBase) : (j_2) -> Unit {
  override fun invoke(timestamp: j_2) {
    // Rebuilt on every emitted value, using the pattern in R.string.date_format_medical_search.
    binding.searchDateText.text = t_2.b(timestamp, s_2.b).format(fragment.getString(R.string.date_format_medical_search))
  }
}
