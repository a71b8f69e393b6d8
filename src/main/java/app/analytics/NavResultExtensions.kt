package app.analytics

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.lifecycle.Observer
import androidx.navigation.NavController

/** The key under which a destination hands its result back to the entry that opened it. */
const val NAV_RESULT_KEY = "nav_result"

/**
 * [navigateSafely], then [onResult] gets the bundle the opened destination sets under
 * [NAV_RESULT_KEY] on this entry's saved state, once.
 */
fun NavController.navigateSafely(@IdRes resId: Int, args: Bundle?, onResult: (Bundle) -> Unit) {
    currentBackStackEntry?.let { entry ->
        // A result an earlier visit left is not this one's.
        entry.savedStateHandle.remove<Bundle>(NAV_RESULT_KEY)
        val result = entry.savedStateHandle.getLiveData<Bundle>(NAV_RESULT_KEY)
        result.removeObservers(entry)
        result.observe(entry, object : Observer<Bundle> {
            override fun onChanged(value: Bundle) {
                result.removeObserver(this)
                entry.savedStateHandle.remove<Bundle>(NAV_RESULT_KEY)
                onResult(value)
            }
        })
    }
    navigateSafely(resId, args)
}
