// Stand-in for the TNK SDK's AdListDetailView: an ad's detail page; the stand-in lists no ads, so none opens.
package com.tnkfactory.ad.basic

import android.view.View
import androidx.fragment.app.DialogFragment

class AdListDetailView : DialogFragment() {
    /** Its buttons' handlers, as the app's click dispatchers call them: they act on the shown ad. */
    companion object {
        fun a(view: AdListDetailView, v: View?) {}

        fun b(view: AdListDetailView, v: View?) {}

        fun c(view: AdListDetailView, v: View?) {}

        fun d(view: AdListDetailView, v: View?) {}
    }
}
