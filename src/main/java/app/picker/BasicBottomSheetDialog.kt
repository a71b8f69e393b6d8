/*
 * Shows a bottom sheet with a title, body text, optional sub-text and one confirm button. The
 * companion's show creates an instance, sets its public fields and hands it to the
 * FragmentManager. onCreateView copies those fields, or the saved Bundle's values when the sheet
 * is recreated, into the ButtonTextBinding views. Pressing the button runs onConfirm and then
 * dismisses the sheet.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.ButtonTextBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.teltadex.myd.R

class BasicBottomSheetDialog: BottomSheetDialogFragment() {
    companion object BasicBottomSheetCompanion {
        /**
         * An empty subContent hides the sub-text line, and a null buttonText falls back to the
         * R.string.check label.
         */
        fun show (manager: FragmentManager, tag: String?, title: String = "", content: String = "", subContent: String = "", buttonText: String? = null, onConfirm: (() -> Unit)? = null, cancelable: Boolean = true) {
            // Values are set on the instance and kept in its saved state. onConfirm is not kept, so
            // a sheet recreated by the system only closes on confirm.
            val dialog = BasicBottomSheetDialog().apply {
                this.title = title
                this.content = content
                this.subContent = subContent
                this.buttonText = buttonText
                this.onConfirm = onConfirm
                // With cancelable false, back presses and touches outside the sheet no longer
                // dismiss it, so the button is the only way out.
                isCancelable = cancelable
            }
            dialog.show(manager, tag)
        }

        /**
         * These keys are shared by onSaveInstanceState and onCreateView, so both must use the same
         * key for each field.
         */
        private const val TITLE = "title"
        private const val CONTENT = "content"
        private const val SUB_CONTENT = "subContent"
        private const val BUTTON_TEXT = "buttonText"
    }
    
    var title: String = ""
    var content: CharSequence = ""
    var subContent: CharSequence = ""
    var buttonText: String? = null
    var onConfirm: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A recreated fragment starts with default fields, so the saved values are restored here
        // before any view reads them.
        savedInstanceState?.let {
            title = it.getString(TITLE, "")
            content = it.getCharSequence(CONTENT, "")
            subContent = it.getCharSequence(SUB_CONTENT, "")
            buttonText = it.getString(BUTTON_TEXT)
        }
        val binding = ButtonTextBinding.inflate(inflater, container, false).apply {
            textViewTitle.text = title
            textViewContent.text = content
            // An empty sub-text removes its view (GONE), so no blank line takes up space.
            if (subContent == "") textViewSubContent.visibility = View.GONE else textViewSubContent.text = subContent
            buttonConfirm.text = buttonText ?: getString(R.string.check)
            buttonConfirm.setOnClickListener {
                // onConfirm runs before dismiss, so it still runs while the sheet is attached.
                onConfirm?.invoke()
                dismiss()
            }
        }
        return binding.root
    }

    // The texts are kept with the sheet's state, so a sheet the system recreates shows them again.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(TITLE, title)
        outState.putCharSequence(CONTENT, content)
        outState.putCharSequence(SUB_CONTENT, subContent)
        outState.putString(BUTTON_TEXT, buttonText)
    }
}
