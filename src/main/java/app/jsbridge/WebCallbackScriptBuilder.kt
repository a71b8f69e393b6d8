/*
 * Builds the JavaScript call that hands a result back to the page's callback, quoting each
 * argument as a string literal.
 */
package app.jsbridge

import kotlinx.serialization.json.JsonPrimitive

object WebCallbackScriptBuilder {
    fun buildCallbackScript(functionName: String, sequenceId: String, parameter: String): String {
        return "invoke_odmpass_web_callback(${jsStringLiteral(functionName)}, ${jsStringLiteral(sequenceId)} ,${jsStringLiteral(parameter)})"
    }

    /**
     * JSON string encoding escapes quotes, backslashes and control characters. U+2028 and U+2029
     * pass through it unescaped, but older JavaScript treats them as line breaks, so they are
     * escaped here.
     */
    private fun jsStringLiteral(value: String): String {
        return JsonPrimitive(value).toString()
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
    }
}
