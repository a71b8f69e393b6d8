package app.jsbridge

/**
 * Receives the calls that the page posts through WebViewBridge: the function name, the id the page
 * waits on for its callback, and the parameter as JSON text.
 */
interface BridgeCallback {
    fun post(functionName: String, callbackId: String?, parameter: String)
}
