/*
 * Applies filter and sort to stored proposals, then fetches all active proposals remotely on the
 * IO dispatcher and applies filter and sort again to that list.
 */
package app.transaction

import androidx.lifecycle.viewModelScope
import app.reward2.ProposalFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FetchMarketProposals(private val viewModel: TransactionViewModel) {
    suspend operator fun invoke() {
        // Runs on the caller's dispatcher, before the remote fetch starts.
        val proposalsFromDB = viewModel.dataMarketUsecase.dataMarketService.getProposals()
        viewModel.applyFilterAndSort(proposalsFromDB)


        withContext(Dispatchers.IO) {
            // Requests the ActiveAll filter with an empty second argument.
            val fetchedRemoteList = viewModel.dataMarketUsecase.dataMarketService.fetchProposals(
                ProposalFilter.ActiveAll,
                emptyList()
            )

            /** 取得したリストを viewModelScope 上で反映する */
            viewModel.viewModelScope.launch {
                val categoryKey = TransactionViewModel.DEFAULT_CATEGORY_KEY
                // This launch is in viewModelScope, so invoke can return before it runs.
                viewModel.applyFilterAndSort(fetchedRemoteList)
            }
        }
    }
}
