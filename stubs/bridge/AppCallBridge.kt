// Stand-in for the finance SDK's bridge: the app hands text to the SDK's open page through its callback.
package bridge

import callback.TextCallback

object AppCallBridge {
    /** Set while the SDK's page is open; null otherwise. */
    var callback: TextCallback? = null
}
