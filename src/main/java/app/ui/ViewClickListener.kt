package app.ui

import android.view.View
import medicalrecord.MedicalRecordSearchDialog

/**
 * Click listener of a view of a screen or dialog; kind picks the branch.
 */
class ViewClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            13 -> {
                val dialog = target as MedicalRecordSearchDialog
                // Only the detail-date period (3) opens the end-date picker.
                if (dialog.periodType == 3) {
                    dialog.viewModel().createDatePickerDialog().show(dialog.childFragmentManager, dialog.tag)
                }
            }
        }
    }
}
