package app.webbridge

import android.app.Activity

/**
 * What the bridged web page asks of the app, and the page's home address.
 */
object MapPresenter {
    var bridgeListener: BridgeListener? = null
    var homeUrl: String? = null

    interface BridgeListener {
        fun onClose(activity: Activity)

        fun onUrlScheme(type: String, urlScheme: String)

        fun onPage(activity: Activity, pageId: String, param: String)
    }
}
