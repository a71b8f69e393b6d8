/*
 * Saves push settings sent by the web page, applies them, subscribes to the "ALL" messaging topic
 * and reports success.
 */
package app.webview

import com.google.android.gms.internal.measurement.AppLogger
import com.google.firebase.messaging.FirebaseMessaging

suspend fun WebViewFragment.savePushSetting(eventName: String, param: String, callbackId: String?) {

    getViewModel().savePushSetting(param)
    pushSettingViewModel.applyPushOptions()
    // The subscription finishes asynchronously. The success callback below does not wait for it,
    // and the listener logs on completion whatever the outcome.
    FirebaseMessaging.getInstance().subscribeToTopic("ALL").addOnCompleteListener {
        AppLogger.debug("WebViewFragment, savePushSetting(), subscribed ALL topic.")
    }
    invokeSuccessCallback(eventName, callbackId, true)
}
