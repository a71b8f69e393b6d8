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
        fun show (manager: FragmentManager, tag: String?, title: String = "", content: String = "", subContent: String = "", buttonText: String? = null, onConfirm: (() -> Unit)? = null, cancelable: Boolean = true) {
            // Values are set on the instance, not in arguments, so a fragment recreated by the
            // system starts with the defaults.
            val dialog = BasicBottomSheetDialog().apply {
                this.title = title
                this.content = content
                this.subContent = subContent
                this.buttonText = buttonText
                this.onConfirm = onConfirm
                // When false, the back button and outside taps do not dismiss the sheet.
                isCancelable = cancelable
            }
            dialog.show(manager, tag)
        }
    }
    
    var title: String = ""
    var content: CharSequence = ""
    var subContent: CharSequence = ""
    var buttonText: String? = null
    var onConfirm: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ButtonTextBinding.inflate(inflater, container, false).apply {
            textViewTitle.text = title
            textViewContent.text = content
            // An empty sub-content hides its view.
            if (subContent == "") textViewSubContent.visibility = View.GONE else textViewSubContent.text = subContent
            // A null button text falls back to the check string.
            buttonConfirm.text = buttonText ?: getString(R.string.check)
            buttonConfirm.setOnClickListener {
                // The callback runs before the sheet is dismissed.
                onConfirm?.invoke()
                dismiss()
            }
        }
        return binding.root
    }
}
