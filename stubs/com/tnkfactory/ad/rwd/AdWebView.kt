// Stand-in for the TNK SDK's AdWebView: an ad's web page; the stand-in lists no ads, so none opens.
package com.tnkfactory.ad.rwd

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class AdWebView(context: Context) : FrameLayout(context) {
    /** Its button's handler, as the app's click dispatchers call it: it acts on the shown ad. */
    companion object {
        fun a(view: AdWebView, v: View?) {}
    }
}
