/*
 * Shows a bottom sheet with a title, body text, a confirm button and a cancel button, filled from
 * public fields. Each button runs its optional callback and then dismisses the sheet. Nothing is
 * written to the saved state, so a sheet the system recreates shows only the default values.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ActionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.teltadex.myd.R

class BasicTransformBottomSheetDialog: BottomSheetDialogFragment() {
    companion object BasicTransformBottomSheetCompanion
    
    var title: String = ""
    var content: CharSequence = ""
    var confirmText: String? = null
    var cancelText: String? = null
    var onCancel: (() -> Unit)? = null
    var onConfirm: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ActionBinding.inflate(inflater, container, false).apply {
            textViewTitle.text = title
            textViewContent.text = content
            // Null texts fall back to the R.string.check and R.string.cancel labels.
            buttonConfirm.text = confirmText ?: getString(R.string.check)
            buttonCancel.text = cancelText ?: getString(R.string.cancel)
            // The close icon acts the same as the cancel button: it runs onCancel and then
            // dismisses.
            imageViewCancel.setOnClickListener { onCancel?.invoke(); dismiss() }
            buttonConfirm.setOnClickListener {
                onConfirm?.invoke()
                dismiss()
            }
            buttonCancel.setOnClickListener {
                onCancel?.invoke()
                dismiss()
            }
        }
        return binding.root
    }
}
