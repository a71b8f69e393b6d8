/*
 * Opens the store listing for this app's applicationId, then reports success to the web caller.
 */
package app.webview

suspend fun WebViewFragment.openAppStore(eventName: String, callbackId: String?) {
    val intent = getViewModel().marketIntentFactory.createMarketIntent(applicationId)
    startActivity(intent)
    invokeSuccessCallback(eventName, callbackId, true)
}
