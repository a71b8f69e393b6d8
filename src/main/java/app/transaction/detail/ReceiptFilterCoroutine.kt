/*
 * Loads receipts and publishes them to the receipts state, narrowed by pendingCount through
 * toFilterCode. The local list is read when the filter is off, and the full list is fetched on the
 * IO dispatcher when it is on.
 */
package app.transaction.detail

import io.teltadex.myd.ui.transaction.detail.TransactionDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TransactionDetailViewModel.setReceiptFilter(filterEnabled: Boolean) {
    // This local val shadows the receipts property, so the assignment below needs the this
    // qualifier.
    val receipts = if (!filterEnabled) {
        dataMarketUsecase.dataMarketService.getLocalReceipts()
    } else {
        withContext(Dispatchers.IO) {
            dataMarketUsecase.dataMarketService.getReceipts()
        }
    }

    // 0 keeps every receipt; 4 and 5 keep only that status code; any other value drops both
    this.receipts.value = when(pendingCount) {
        0 -> receipts
        4 -> receipts.filter { it.status.toFilterCode() == 4 }
        5 -> receipts.filter { it.status.toFilterCode() == 5 }
        else -> receipts.filter { it.status.toFilterCode() != 4 && it.status.toFilterCode() != 5 }
    }
}
