// Stand-in for the TNK SDK's AdDetailWebView: an ad's landing page; the stand-in lists no ads, so none opens.
package com.tnkfactory.ad.basic

import android.content.Context
import android.view.View
import android.widget.FrameLayout

class AdDetailWebView(context: Context) : FrameLayout(context) {
    /** Its buttons' handlers, as the app's click dispatchers call them: they act on the shown ad. */
    companion object {
        fun a(view: AdDetailWebView, v: View?) {}

        fun b(view: AdDetailWebView, v: View?) {}
    }
}
