/*
 * Forces a proposal refetch and a ticket issue count refresh on the IO dispatcher, then on
 * viewModelScope publishes the count and advances startup to SendUserInfo after a 300 ms pause.
 */
package app.startup

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun RefreshProposalsCoroutine(viewModel: StartupViewModel) {
    withContext(Dispatchers.IO) {
        viewModel.startupUsecase.proposalService.fetchAll(true)
        val issueCount = viewModel.startupUsecase.dataMarketService.refreshTicketIssueCount()
        AppLogger.debug("StartupViewModel, refreshDataMarketTicketIssueCount() : $issueCount")
        // Launched rather than awaited, so this function can return before SendUserInfo starts.
        viewModel.viewModelScope.launch {
            viewModel._stepState.value = issueCount
            delay(300)
            viewModel.launchStartup(StartupStep.SendUserInfo)
        }
    }
}
