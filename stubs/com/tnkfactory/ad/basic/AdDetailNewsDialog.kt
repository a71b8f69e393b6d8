// Stand-in for the TNK SDK's AdDetailNewsDialog: a news ad's detail dialog; the stand-in lists no ads, so none opens.
package com.tnkfactory.ad.basic

import android.app.Dialog
import android.content.Context
import android.view.View

class AdDetailNewsDialog(context: Context) : Dialog(context) {
    /** Its button's handler, as the app's click dispatchers call it: it acts on the shown ad. */
    companion object {
        fun a(dialog: AdDetailNewsDialog, v: View?) {}
    }
}
