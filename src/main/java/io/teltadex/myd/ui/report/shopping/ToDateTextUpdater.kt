/*
 * Writes a chosen timestamp into the shopping layout's to-date field. It is formatted with the
 * fragment's shopping-search date format string, like the from-date field.
 */
package io.teltadex.myd.ui.report.shopping

import app.databinding.LayoutShoppingBinding
import kotlinx.datetime.Instant as Timestamp
import io.teltadex.myd.R
import app.common.util.format

class ToDateTextUpdater(
    private val fragment: ShoppingFragment,
    private val binding: LayoutShoppingBinding
): (Timestamp)->Unit {

    override fun invoke(it: Timestamp) {
        val dateFormat = fragment.getString(R.string.date_format_shopping_search)
        binding.toDateText.setText(it.format(dateFormat))
    }
}
