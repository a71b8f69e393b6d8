// Stand-in for the TNK SDK's TAlertDialog: the offerwall's alert with two buttons, each closing it and running its callback.
package com.tnkfactory.ad.rwd.common

import android.app.Dialog
import android.content.Context
import android.view.View

class TAlertDialog(context: Context) : Dialog(context) {
    /** The buttons' handlers, as the app's click dispatchers call them. */
    companion object {
        fun a(onClick: () -> Unit, dialog: TAlertDialog, v: View?) {
            dialog.dismiss()
            onClick()
        }

        fun b(onClick: () -> Unit, dialog: TAlertDialog, v: View?) {
            dialog.dismiss()
            onClick()
        }
    }
}
