/*
 * Shares a URL from the web page as plain text through the system share sheet and reports success
 * to the caller.
 */
package app.webview

import android.content.Intent

suspend fun WebViewFragment.shareUrl(eventName: String, param: String, callbackId: String?) {
    val viewModel = getViewModel()
    val url = viewModel.javaScriptBridgeUsecase.parseCommonUrlParam2(param)

    val sendIntent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, url)
        type = "text/plain"
    }
    // A chooser with a null title shows the share sheet every time rather than going straight to a
    // remembered default app.
    val shareIntent = Intent.createChooser(sendIntent, null)
    startActivity(shareIntent)

    invokeSuccessCallback(eventName, callbackId, true)
}
