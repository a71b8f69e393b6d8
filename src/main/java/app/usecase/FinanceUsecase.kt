/*
 * Wraps FinanceDataService calls in Kotlin Result values, so callers get a success or a failure
 * instead of the service's outcome object. Both functions suspend and set fixed JVM names for Java
 * callers.
 */
package app.usecase

import mydata.service.finance.FinanceDataService
import api.finance.FinanceMyDataRequest

class FinanceUsecase(
    val financeDataService: FinanceDataService
) {
    @JvmName("deleteAccount")
    suspend fun deleteAccount(accessToken: String): Result<Boolean> {
        // An empty token is rejected before any service call is made.
        if (accessToken.isEmpty()) {
            return Result.failure(IllegalStateException("FenmetecUsecase, deleteAccount(), accessToken should not be empty"))
        }
        val outcome = financeDataService.downloadData(accessToken, FinanceMyDataRequest())
        // Only the outcome's error decides the result: when it is null the call counts as a
        // success, whatever the value holds.
        return if (outcome.error == null) {
            Result.success(true)
        } else {
            Result.failure(
                outcome.error ?: IllegalStateException("FenmetecUsecase, downloadData(), error : " + outcome.value)
            )
        }
    }

    @JvmName("getToken")
    suspend fun getToken(): Result<String> {
        // A non-null value is the success case even if an error is also set; without a value, the
        // outcome's error becomes the failure, or an IllegalStateException when there is none.
        val outcome = financeDataService.getToken()
        val token = outcome.value
        return if (token != null) {
            Result.success(token)
        } else {
            Result.failure(
                outcome.error ?: IllegalStateException("FenmetecUsecase, getToken(), error : " + token)
            )
        }
    }

    /** The service under the name the finance screens read it. */
    val repository get() = financeDataService
}
