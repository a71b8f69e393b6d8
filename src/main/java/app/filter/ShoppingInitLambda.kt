/*
 * Suspend function object that runs the view model's order search with the shared codes and
 * current date range.
 */
package app.filter

import app.analytics.CodeLists
import io.teltadex.myd.ui.report.shopping.ShoppingReportViewModel as ShoppingViewModel
import kotlinx.coroutines.CoroutineScope

class ShoppingInitLambda(
    val viewModel: ShoppingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val codes = CodeLists.codes
        // Both dates must be set; a null value throws before any search.
        val fromDate = viewModel.fromDateLive.value!!
        val toDate = viewModel.toDateLive.value!!
        viewModel.searchOrders(codes, fromDate, toDate)
    }
}
