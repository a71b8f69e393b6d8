/*
 * Connects a WebView to native code in both directions. bindWebView does several things: it
 * installs the logging clients, applies the settings, stores the coroutine scope and registers
 * this object under bridgeName. Page script then calls post with a JSON envelope, which is
 * unpacked and forwarded to handler. Native code sends script back through evaluateScript, which
 * runs it on the bound WebView inside the stored scope. Neither direction works until bindWebView
 * has run.
 */
package app.jsbridge

import android.graphics.Bitmap
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.LifecycleCoroutineScope
import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class WebViewBridge {
    private var webView: WebView? = null
    val chromeClient = ConsoleChromeClient()
    val webClient = BridgeWebViewClient()
    val bridgeScope = BridgeScope()

    private var scope: CoroutineScope? = null

    /**
     * A null webView still stores the scope, and it clears any previously held WebView.
     */
    fun bindWebView(webView: WebView?, scope: LifecycleCoroutineScope?, bridgeName: String) {
        this.scope = scope
        webView?.let {
            it.webViewClient = webClient
            it.webChromeClient = chromeClient

            it.isHorizontalScrollBarEnabled = false
            it.isVerticalScrollBarEnabled = false

            // An initial scale of 100 percent together with textZoom 100 renders pages at unscaled
            // size.
            it.setInitialScale(100)

            it.settings.apply {
                javaScriptEnabled = true
                loadsImagesAutomatically = true
                domStorageEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                textZoom = 100
                cacheMode = WebSettings.LOAD_DEFAULT
                useWideViewPort = true
                loadWithOverviewMode = true

                offscreenPreRaster = true
            }

            it.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, true)
            it.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)

            // Script can only see methods marked @JavascriptInterface, here only post, as
            // window.<bridgeName>. The object appears after the next page load, so bind before
            // loading a URL.
            it.addJavascriptInterface(this, bridgeName)
        }
        this.webView = webView
    }

    /**
     * Called from JavaScript with a JSON envelope holding "function", "sequence_id" and "parameter".
     */
    @JavascriptInterface
    fun post(overall_params: String) {

        // This runs on a WebView thread, not the main thread. Malformed JSON or a non-object root
        // throws here, and a non-primitive function or sequence_id throws at jsonPrimitive.
        val jsonObject = Json.parseToJsonElement(overall_params).jsonObject
        val functionName = jsonObject.get("function")?.jsonPrimitive?.content
        val sequenceId = jsonObject.get("sequence_id")?.jsonPrimitive?.content
        val parameters = jsonObject.get("parameter")
        functionName?.let {
            // For {"function":"f","sequence_id":7,"parameter":{"a":1}} this calls
            // handler.post("f", "7", "{\"a\":1}"). A missing parameter becomes the text "null". If
            // handler is unset, the call is dropped without any log.
            handler?.post(functionName, sequenceId, parameters.toString())
        } ?: AppLogger.warn("WebViewBridge, post(), overall_param : $overall_params, functionName is null")
    }

    /**
     * Does nothing until bindWebView has supplied both a scope and a WebView.
     */
    fun evaluateScript(javaScriptString: String) {
        bridgeScope.evaluate(javaScriptString)
    }

    var handler: BridgeCallback? = null

    inner class ConsoleChromeClient : WebChromeClient() {
        /**
         * Copies each console message into the app log with its source and line, and leaves the
         * default handling in place.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            consoleMessage?.let {
                AppLogger.info("WebViewBridge, onConsoleMessage(), [${it.sourceId()}] [${it.lineNumber()}] ${it.message()}")
            }
            return super.onConsoleMessage(consoleMessage)
        }
    }

    inner class BridgeWebViewClient : WebViewClient() {
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            AppLogger.verbose("WebViewBridge, onPageCommitVisible(), $url, progress : ${view?.progress}")
            super.onPageCommitVisible(view, url)

            // The listener runs after the framework callback, once the new page first becomes
            // visible.
            pageListener?.onPageCommitVisible(view)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            AppLogger.verbose("WebViewBridge, onPageFinished(), $url, progress : ${view?.progress}")
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            AppLogger.verbose("WebViewBridge, onPageStarted(), $url")

            // Here the listener runs before the framework callback, the reverse of
            // onPageCommitVisible.
            pageListener?.onPageStarted(view)
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            webViewResponse: WebResourceResponse?
        ) {
            AppLogger.error("WebViewBridge, onReceivedHttpError(), ${webViewResponse}, ${webViewResponse?.responseHeaders}, ${webViewResponse?.reasonPhrase}")
            super.onReceivedHttpError(view, request, webViewResponse)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            AppLogger.error("WebViewBridge, onReceivedError(), ${error?.errorCode}, ${error?.description}")
            super.onReceivedError(view, request, error)
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            AppLogger.verbose("WebViewBridge, onLoadResource(), $url")
            super.onLoadResource(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            AppLogger.debug("WebViewBridge, shouldOverrideUrlLoading(), request : ${request}")
            // The default returns false, so the WebView loads every navigation itself; this
            // override only logs.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            val headerKeys = request?.requestHeaders?.keys
            AppLogger.debug("WebViewBridge, shouldInterceptRequest(), ${request?.url}, $headerKeys")
            // Returning the default null lets the WebView fetch the resource normally.
            return super.shouldInterceptRequest(view, request)
        }
    }

    /**
     * Read on every page start and commit-visible event, so it can be replaced at any time.
     */
    var pageListener: PageListener? = null

    inner class BridgeScope {
        fun evaluate(javaScriptString: String) {
            // Cancelling the bound scope drops pending evaluations. The null callback discards the
            // script's result.
            scope?.launch {
                webView?.evaluateJavascript(javaScriptString, null)
            }
        }
    }
}
