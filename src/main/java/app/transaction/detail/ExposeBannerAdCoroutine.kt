/*
 * Extension functions on TransactionDetailViewModel that report a proposal banner click or
 * exposure for the current transaction's id from viewModelScope. Both do nothing when transaction
 * is null.
 */
package app.transaction.detail

import androidx.lifecycle.viewModelScope
import io.teltadex.myd.ui.transaction.detail.TransactionDetailViewModel
import kotlinx.coroutines.launch

fun TransactionDetailViewModel.clickProposalBannerAd() {
    viewModelScope.launch {
        transaction?.let { dataMarketUsecase.advertiseService.clickProposalBanner(it.id) }
    }
}

fun TransactionDetailViewModel.exposeProposalBannerAd() {
    viewModelScope.launch {
        transaction?.let { dataMarketUsecase.advertiseService.exposeProposalBanner(it.id) }
    }
}
