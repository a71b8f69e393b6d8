package app.jsbridge

import android.webkit.WebView

/**
 * Told by WebViewBridge when a page starts loading and when its first frame is visible.
 */
interface PageListener {
    fun onPageStarted(view: WebView?)

    fun onPageCommitVisible(view: WebView?)
}
