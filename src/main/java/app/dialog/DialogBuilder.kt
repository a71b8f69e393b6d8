package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * Builds the app's dialogs around a content layout. The content is installed when the dialog is
 * first shown, so window features can still be requested on the built dialog.
 */
class DialogBuilder(val context: Context) {
    var contentLayout: View? = null

    fun build(): Dialog = AlertDialog.Builder(context).setView(contentLayout).create()
}
