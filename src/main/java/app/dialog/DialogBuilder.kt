package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog

/**
 * Builds the app's dialogs: an AlertDialog that shows [contentLayout] (or a loading spinner), with
 * the given cancelability and window background.
 */
class DialogBuilder(private val context: Context) {
    var contentLayout: View? = null
    var isCancelable: Boolean = true
    var background: Drawable? = null

    fun setView(view: View) {
        contentLayout = view
    }

    fun setLoadingView() {
        contentLayout = ProgressBar(context)
    }

    fun build(): Dialog =
        AlertDialog.Builder(context).setView(contentLayout).setCancelable(isCancelable).create().apply {
            background?.let { window?.setBackgroundDrawable(it) }
        }

    fun create(): Dialog = build()
}
