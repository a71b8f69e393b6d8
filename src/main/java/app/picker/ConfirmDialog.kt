/*
 * Shows a single-button confirmation dialog as a DialogFragment. The companion show() creates an
 * instance, copies its arguments into public fields and calls show(manager, tag). onCreateDialog
 * later reads those fields once to fill a DialogConfirmBinding layout, which is passed to
 * DialogBuilder. onDismiss fires dismissListener and drops both listeners, so fields must be set
 * before the dialog is created.
 */
package app.picker

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.core.view.updateMargins
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.DialogConfirmBinding
import app.dialog.DialogBuilder
import androidx.core.content.ContextCompat
import io.teltadex.myd.R

open class ConfirmDialog() : DialogFragment() {
    companion object {
        fun show(
            manager: FragmentManager,
            tag: String?,
            title: String = "",
            content: String = "",
            confirmText: String = "",
            confirmListener: (() -> Unit)? = null,
            dismissListener: (() -> Unit)? = null,
            cancelable: Boolean = true
        ) {
            ConfirmDialog().apply {
                this.title = title
                this.content = content
                this.confirmText = confirmText

                // Null arguments leave the listener fields at their null defaults.
                confirmListener?.also {
                    this.confirmListener = it
                }
                dismissListener?.also {
                    this.dismissListener = it
                }
                this.isCancelable = cancelable
            }.show(manager, tag)
        }
    }

    /**
     * Run when tvConfirm is tapped, just before dismiss().
     */
    var confirmListener: (() -> kotlin.Unit)? = null
    /**
     * Fires on every dismissal of this dialog, whether by button, back press or outside touch when
     * cancelable, and is then cleared.
     */
    var dismissListener: (() -> kotlin.Unit)? = null

    /**
     * Empty strings are the defaults, and an empty title hides the title view in onCreateDialog.
     */
    var content = ""
    var title = ""
    var confirmText = ""

    /**
     * Returns the dialog that DialogBuilder builds with the binding root as its content. It throws
     * IllegalStateException when the fragment has no context.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = context?.let { context ->
            DialogBuilder(context).apply {
                val binding =
                    DialogConfirmBinding.inflate(requireActivity().layoutInflater, null, false)
                binding.apply {
                    // For example, title "" makes tvTitle GONE and pins tvContent to the parent (0
                    // is PARENT_ID), using tvTitle's top margin and tvContent's start and end
                    // margins.
                    if (title == "") {
                        tvTitle.visibility = View.GONE
                        val params = ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            updateMargins(tvContent.marginStart, tvTitle.marginTop, tvContent.marginEnd, 0)
                            topToTop = 0
                            startToStart = 0
                            endToEnd = 0
                        }
                        tvContent.layoutParams = params
                    } else {
                        tvTitle.text = title
                    }
                    tvContent.text = content
                    tvConfirm.text = confirmText

                    // The listener runs before dismiss(), and dismiss() then triggers onDismiss,
                    // which clears both listeners.
                    tvConfirm.setOnClickListener {
                        confirmListener?.invoke()
                        dismiss()
                    }

                    contentLayout = root
                }
            }.build()
        }
        dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(dialog.context, R.drawable.bg_dialog_transparent))
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog ?: throw IllegalStateException()
    }

    /**
     * Each callback is invoked, then nulled, so it can't run again for this instance and its
     * captured references are released.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
        dismissListener = null
        confirmListener = null
    }
}
