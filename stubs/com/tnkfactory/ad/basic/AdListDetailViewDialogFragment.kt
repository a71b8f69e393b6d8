// Stand-in for the TNK SDK's AdListDetailViewDialogFragment: an ad's detail dialog; the stand-in lists no ads, so none opens.
package com.tnkfactory.ad.basic

import android.view.View
import androidx.fragment.app.DialogFragment

class AdListDetailViewDialogFragment : DialogFragment() {
    /** Its buttons' handlers, as the app's click dispatchers call them: they act on the shown ad. */
    companion object {
        fun b(dialog: AdListDetailViewDialogFragment, v: View?) {}

        fun c(dialog: AdListDetailViewDialogFragment, v: View?) {}

        fun d(dialog: AdListDetailViewDialogFragment, v: View?) {}
    }
}
