package crash

import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The handler that scopes add to their context, so an uncaught failure in one of their coroutines
 * is logged instead of ending the process.
 */
object CrashHandler {
    fun contextElement() = CoroutineExceptionHandler { _, throwable ->
        AppLogger.error("CrashHandler, uncaught exception in coroutine", throwable)
    }
}
