/*
 * Extension on the finance view model that calls the use case's deleteAccount for each token held
 * in the state flow, setting downloadStatus to 1 before the call and 2 after it; collecting a
 * StateFlow never completes, so this suspends until cancelled.
 */
package app.ui.fenmetec

import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.flow.collectLatest

internal suspend fun FinanceViewModel.downloadMyData() {
    // Runs again for every token the state flow emits
    this.stateFlow.collectLatest { accessToken ->
        if (accessToken == null) {
            // A null token still ends at 2, and collectLatest cancels an unfinished call when a
            // newer token arrives.
            this.downloadStatus.value = 2
            AppLogger.error("FinanceViewModel, downloadMyData(), accessToken is null")
            return@collectLatest
        }

        this.downloadStatus.value = 1

        this.financeUsecase.deleteAccount(accessToken).onSuccess{ payload ->
            AppLogger.debug("FinanceViewModel, downloadMyData(), $payload")
            this.downloadStatus.value = 2
        }.onFailure { error ->
            this.downloadStatus.value = 2
            AppLogger.error("FinanceViewModel, downloadMyData()", error)
        }
    }
}
