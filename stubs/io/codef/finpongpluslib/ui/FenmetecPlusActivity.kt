// Stand-in for the finance SDK's screen (io.codef finpong plus): it opens with the app's token and can reach no provider, so it only takes the app's texts and closes through the app's listener.
package io.codef.finpongpluslib.ui

import android.app.Activity
import android.os.Bundle
import bridge.AppCallBridge
import callback.TextCallback
import finpongplus.FenmetecPlus

class FenmetecPlusActivity : Activity(), TextCallback {
    /** The texts the app handed to the page, in order. */
    val received = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCallBridge.callback = this
    }

    override fun notifyText(result: String) {
        received += result
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        FenmetecPlus.fenmetecPlusInterface?.finishActivity(this) ?: finish()
    }

    override fun onDestroy() {
        if (AppCallBridge.callback === this) AppCallBridge.callback = null
        super.onDestroy()
    }
}
