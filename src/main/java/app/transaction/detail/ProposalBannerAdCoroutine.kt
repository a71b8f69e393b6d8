/*
 * Fetches the proposal banner for the current transaction's id into sellData, and returns without
 * change while transaction is null.
 */
package app.transaction.detail

import io.teltadex.myd.ui.transaction.detail.TransactionDetailViewModel

internal suspend fun TransactionDetailViewModel.loadProposalBannerAd() {
    val proposal = transaction ?: return
    val result = dataMarketUsecase.advertiseService.getProposalBanner(proposal.id)
    sellData.value = result.value
}
