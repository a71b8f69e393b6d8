package crash

import com.google.android.gms.internal.measurement.z5_2
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The handler that scopes add to their context, so an uncaught failure in one of their coroutines
 * is logged instead of ending the process.
 */
object CrashHandler {
    fun contextElement() = CoroutineExceptionHandler { _, throwable ->
        z5_2.d("CrashHandler, uncaught exception in coroutine", throwable)
    }
}
