package app.jsbridge

/**
 * Receives the web page's bridge calls: the function name, the page's sequence id to answer with
 * (null when it expects no answer) and the call's JSON parameter.
 */
interface BridgeCallback {
    fun post(functionName: String, sequenceId: String?, parameter: String)
}
