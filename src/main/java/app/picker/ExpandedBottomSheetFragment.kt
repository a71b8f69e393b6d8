/*
 * A bottom-sheet fragment whose dialog opens fully expanded and can't be dragged. It gets this by
 * attaching BottomSheetShowListener to the BottomSheetDialog it creates with the fragment's theme.
 */
package app.picker

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class ExpandedBottomSheetFragment() : BottomSheetDialogFragment() {

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener(BottomSheetShowListener())
        }
    }
}
