/*
 * Shows a two-button confirm/cancel dialog built on ConfirmDialog. The companion show() copies its
 * arguments into a new instance's fields. onCreateDialog reads those fields to fill an inflated
 * layout, which it hands to DialogBuilder. Each button runs its listener and then dismisses.
 * show() takes no dismiss callback, so dismissListener stays null unless it is set on the
 * instance.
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
import androidx.fragment.app.FragmentManager
import app.databinding.DialogConfirmCancelBinding
import app.dialog.DialogBuilder
import androidx.core.content.ContextCompat
import io.teltadex.myd.R

open class ConfirmCancelDialog() : ConfirmDialog() {
    companion object {
        fun show(
            manager: FragmentManager,
            tag: String?,
            title: String = "",
            content: String = "",
            confirmText: String = "",
            cancelText: String = "",
            confirmListener: (() -> Unit)? = null,
            cancelListener: (() -> Unit)? = null,
            cancelable: Boolean = true
        ) {
            ConfirmCancelDialog().apply {
                this.title = title
                this.content = content
                this.confirmText = confirmText
                this.cancelText = cancelText
                // Only non-null arguments overwrite the listener fields, which otherwise stay
                // null.
                confirmListener?.also {
                    this.confirmListener = it
                }
                cancelListener?.also {
                    this.cancelListener = it
                }
                // With false, back press and outside touch no longer dismiss the dialog, but both
                // buttons still close it through dismiss().
                this.isCancelable = cancelable
            }.show(manager, tag)
        }
    }

    /**
     * Run by the cancel button just before dismiss() and cleared in onDismiss.
     */
    var cancelListener: (() -> kotlin.Unit)? = null

    var cancelText = ""

    /**
     * Declared final, so subclasses can't change the layout. context is null when the fragment is
     * detached, and that case ends in the IllegalStateException below.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = context?.let { context ->
            DialogBuilder(context).apply {
                val binding =
                    DialogConfirmCancelBinding.inflate(requireActivity().layoutInflater, null, false)
                binding.apply {
                    // An empty title hides tvTitle and gives tvContent fresh params. The content
                    // keeps the title's top margin and its own start and end margins, so it moves
                    // up into the title's place.
                    if (title == "") {
                        tvTitle.visibility = View.GONE
                        val params = ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            updateMargins(tvContent.marginStart, tvTitle.marginTop, tvContent.marginEnd, 0)
                            // 0 is ConstraintLayout's PARENT_ID, so tvContent is pinned to the
                            // parent's top, start and end. Any constraints from its previous
                            // params are dropped with them.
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
                    tvCancel.text = cancelText

                    // The listener runs first, then dismiss(), which leads to onDismiss and clears
                    // the listeners.
                    tvConfirm.setOnClickListener {
                        confirmListener?.invoke()
                        dismiss()
                    }
                    tvCancel.setOnClickListener {
                        cancelListener?.invoke()
                        dismiss()
                    }

                    contentLayout = root
                }
            }.build()
        }
        // The transparent window background is set on the dialog after build(), so only the
        // inflated layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(dialog.context, R.drawable.bg_dialog_transparent))
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog ?: throw IllegalStateException()
    }

    /**
     * super is ConfirmDialog.onDismiss, which already runs and nulls dismissListener and
     * confirmListener. The repeated lines here then find null, and only cancelListener is newly
     * cleared.
     */
    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
        dismissListener = null
        confirmListener = null
        cancelListener = null
    }
}
