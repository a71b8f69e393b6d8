/*
 * Wraps `NavController.navigate` so that a failing navigation is logged instead of crashing. A
 * common cause is an action that is not reachable from the current destination. The log includes
 * the current destination.
 */
package app.analytics

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.google.android.gms.internal.measurement.AppLogger

fun NavController.navigateSafely(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
) {
    // Every exception is swallowed here, so callers get no signal that navigation did not happen.
    try {
        navigate(resId, args, navOptions)
    } catch (e: Exception) {
        e.printStackTrace()
        AppLogger.error("NavController Current Destination Exception : ${currentDestination}")
    }
}

/** [navigateSafely] for callers that hand the controller in as the first argument. */
@JvmName("navigateSafelyWith")
fun navigateSafely(navController: NavController, @IdRes actionId: Int, args: Bundle?, navOptions: NavOptions? = null) =
    navController.navigateSafely(actionId, args, navOptions)
