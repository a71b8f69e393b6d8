package onboarding

import android.webkit.ValueCallback
import com.google.android.gms.internal.measurement.AppLogger

/**
 * Told when the WebView's cookies have been removed; true when any were.
 */
class CookieCallback : ValueCallback<Boolean> {
    override fun onReceiveValue(removed: Boolean?) {
        AppLogger.debug("CookieCallback, cookies removed : $removed")
    }
}
