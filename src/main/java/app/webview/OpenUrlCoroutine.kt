/*
 * Opens a URL taken from the web page's parameter with an ACTION_VIEW intent. It reports success
 * to the caller once the activity has been started.
 */
package app.webview

import android.content.Intent
import android.net.Uri

suspend fun WebViewFragment.openUrl(eventName: String, param: String, callbackId: String?) {
    val viewModel = getViewModel()
    val url = viewModel.javaScriptBridgeUsecase.parseCommonUrlParam2(param)
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    startActivity(intent)
    invokeSuccessCallback(eventName, callbackId, true)
}
