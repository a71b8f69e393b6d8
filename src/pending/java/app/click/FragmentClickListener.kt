package app.click

import android.view.View
import app.daterange.DetailedConditionDialog

/**
 * Click listener of a fragment's view; kind picks the branch.
 */
class FragmentClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            15 -> {
                val dialog = target as DetailedConditionDialog
                // Only the detail-date period (3) opens the start-date picker, at the start date set.
                if (dialog.selectedTypeCount == 3) {
                    val viewModel = dialog.keywordViewModel
                    viewModel.showStartDatePicker(viewModel.startDate.value!!.toEpochMilliseconds(), dialog.childFragmentManager, dialog.tag)
                }
            }
        }
    }
}
