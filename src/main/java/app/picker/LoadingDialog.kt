/*
 * Builds a loading-only dialog. Inside the DialogBuilder block it calls setLoadingView, sets
 * isCancelable to false and uses a transparent background. It returns the built dialog, or throws
 * IllegalStateException when the fragment has no context.
 */
package app.picker

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.dialog.DialogBuilder

class LoadingDialog() : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = context?.let { context ->
            DialogBuilder(context).apply {
                setLoadingView()
                isCancelable = false
                background = ColorDrawable(Color.TRANSPARENT)
            }.build()
        }
        return dialog ?: throw IllegalStateException()
    }
}
