/*
 * Function value that passes the mall codes and the first and second timestamps, in that order, to
 * searchOrders on the fragment's view model.
 */
package io.teltadex.myd.ui.report.shopping

import kotlinx.datetime.Instant as Timestamp

class ShoppingSearchInvoker(
    private val fragment: ShoppingFragment

): (List<String>, Timestamp, Timestamp) -> Unit {

    override fun invoke(
        selectedShoppingMall: List<String>,
        first: Timestamp,
        second: Timestamp
    ) {
        fragment.viewModel.searchOrders(selectedShoppingMall, first, second)
    }
}
