/*
 * Makes a BottomSheetDialog open fully expanded when shown. It also skips the collapsed state and
 * turns off dragging, so the user can't swipe the sheet to half height or away.
 */
package app.picker

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.teltadex.myd.R

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // The cast throws ClassCastException if this listener is attached to any other dialog
        // type.
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheetInternal = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheetInternal?.also {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(it).skipCollapsed = true
            BottomSheetBehavior.from(it).isDraggable = false
        }
    }
}
