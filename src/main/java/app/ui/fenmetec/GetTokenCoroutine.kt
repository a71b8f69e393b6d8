/*
 * Fetches a token through the use case, stores it in the state flow on success, and records an
 * error code and message on failure.
 */
package app.ui.fenmetec

import com.google.android.gms.internal.measurement.AppLogger
import finance2.ApiErrorException

internal suspend fun FinanceViewModel.getToken() {
    this.tokenStatus.value = 1

    this.financeUsecase.getToken().onSuccess { token ->
        AppLogger.debug("FinanceViewModel, getToken()")
        this.stateFlow.value = token
        this.tokenStatus.value = 2
    }.onFailure { error ->
        AppLogger.error("FinanceViewModel, getToken()", error)

        // Other failures only set the code to "error", leaving errorMessage unchanged.
        if (error is ApiErrorException) {
            this.errorMessage.value = error.message
            this.errorCode.value = error.errorCode
        } else {
            this.errorCode.value = "error"
        }

        // tokenStatus ends at 2 whatever the outcome.
        this.tokenStatus.value = 2

    }
}
