package app.jsbridge

/**
<<<<<<< HEAD
 * Receives the web page's bridge calls: the function name, the page's sequence id to answer with
 * (null when it expects no answer) and the call's JSON parameter.
 */
interface BridgeCallback {
    fun post(functionName: String, sequenceId: String?, parameter: String)
=======
 * Receives the calls that the page posts through WebViewBridge: the function name, the id the page
 * waits on for its callback, and the parameter as JSON text.
 */
interface BridgeCallback {
    fun post(functionName: String, callbackId: String?, parameter: String)
>>>>>>> main
}
