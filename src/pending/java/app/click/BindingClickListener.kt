package app.click

import android.view.View
import app.daterange.DetailedConditionDialog
import app.databinding.ButtonGroupBinding
import app.shopping.sync.LargeCount

/**
 * Click listener of a dialog button that reads the dialog's binding; kind picks the branch.
 */
class BindingClickListener(val kind: Int, val target: Any, val binding: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            4 -> {
                val dialog = target as DetailedConditionDialog
                val buttons = binding as ButtonGroupBinding
                val types = dialog.viewModelLazy.value
                // The dialog starts the type filter empty; each checked use type is added to it.
                if (buttons.btnUseTypeAll.isChecked) {
                    types.toggleType(LargeCount.DEFAULT_COUNT)
                } else {
                    if (buttons.btnUseTypeEtc.isChecked) types.toggleType(1)
                    if (buttons.btnUseTypeSearch.isChecked) types.toggleType(2)
                    if (buttons.btnUseTypeSee.isChecked) types.toggleType(3)
                    if (buttons.btnUseTypeVisit.isChecked) types.toggleType(4)
                }
                val viewModel = dialog.keywordViewModel
                dialog.onClick(viewModel.startDate.value!!, viewModel.endDate.value!!, dialog.selectionState, types.state.value!!)
                dialog.dismiss()
            }
        }
    }
}
