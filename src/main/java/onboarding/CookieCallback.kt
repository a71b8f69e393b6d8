package onboarding

import android.webkit.ValueCallback
import com.google.android.gms.internal.measurement.z5_2

/**
 * Told when the WebView's cookies have been removed; true when any were.
 */
class CookieCallback : ValueCallback<Boolean> {
    override fun onReceiveValue(removed: Boolean?) {
        z5_2.c("CookieCallback, cookies removed : $removed")
    }
}
