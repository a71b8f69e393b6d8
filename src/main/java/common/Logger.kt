package common

import android.util.Log

/**
 * Debug log of the finance SDK's licence and check-log calls.
 */
object Logger {
    fun d(message: String) {
        Log.d("FinanceSdk", message)
    }
}
