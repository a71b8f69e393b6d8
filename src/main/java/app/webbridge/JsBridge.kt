/*
 * Takes JSON messages posted by page script through a JavaScript interface and dispatches them by
 * action code to MapPresenter's listener or state. Each message is logged first, then only the
 * branch whose code matches runs; unknown codes do nothing.
 */
package app.webbridge

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import common.Logger
import org.json.JSONObject

class JsBridge(webView: WebView, val activity: Activity) {

    @JavascriptInterface
    fun postMessage(msg: String) {
        // The getString and getJSONObject calls throw JSONException when the text isn't valid JSON
        // or a key is missing, so nothing is dispatched.
        val jObj = JSONObject(msg)
        val action_code = jObj.getString("action_code")
        // callback_method is only logged, never used for dispatch.
        val callback_method = jObj.getString("callback_method")
        val param = jObj.getJSONObject("param")
        Logger.d("----------------------------------------------------------")
        Logger.d(" actionCode: $action_code")
        Logger.d(" callbackMethod: $callback_method")
        Logger.d(" Param: $param")
        Logger.d("----------------------------------------------------------")

        when (action_code) {
            "9999" -> {
                // With no listener set, this and the other listener calls are skipped.
                MapPresenter.bridgeListener?.onClose(activity)
            }
            "1002" -> {
                var urlScheme : String = param.getString("urlscheme")
                // strip escaping backslashes
                urlScheme = urlScheme.replace("\\", "")
                var type = param.getString("type")
                MapPresenter.bridgeListener?.onUrlScheme(type,urlScheme)
            }
            "9998" -> {
                var homeUrl = param.getString("homeUrl")
                // This only stores the value and makes no listener call.
                MapPresenter.homeUrl = homeUrl
            }
            "1003" -> {
                var pageId : String = param.getString("pageId")
                // The nested "param" is read as text, not as an object, and passed on as a string.
                var params : String = param.getString("param")
                // strip escaping backslashes
                params = params.replace("\\","")
                MapPresenter.bridgeListener?.onPage(activity = activity, pageId = pageId, param = params)
            }
        }
    }
}
