/*
 * Reacts when a button in the date range toggle group becomes checked. It sets the matching
 * duration on the owning search dialog's view model and stores that button's index, from 0 to 3,
 * in the dialog's selectedRange.
 */
package medicalrecord

import app.common.util.DateDuration
import com.google.android.material.button.MaterialButtonToggleGroup
import io.teltadex.myd.R

class DateRangeToggleListener(private val owner: MedicalRecordSearchDialog) : MaterialButtonToggleGroup.OnButtonCheckedListener {
    override fun onButtonChecked(
        group: MaterialButtonToggleGroup,
        checkedId: Int,
        isChecked: Boolean
    ) {
        // The group also reports the button that loses its check, and only the newly checked
        // button should change state.
        if (!isChecked) {
            return
        }
        val selectedRange = when (checkedId) {
            R.id.btn_one_week -> {
                owner.viewModel.setDateDuration(DateDuration.FOR_ONE_WEEK)
                0
            }
            R.id.btn_one_month -> {
                owner.viewModel.setDateDuration(DateDuration.FOR_ONE_MONTH)
                1
            }
            R.id.btn_six_month -> {
                owner.viewModel.setDateDuration(DateDuration.FOR_SIX_MONTHS)
                2
            }
            // The detail-date button sets no duration and only records index 3; an unknown id
            // returns early and leaves selectedRange unchanged.
            R.id.btn_detail_date -> 3
            else -> return
        }
        owner.selectedRange = selectedRange
    }
}
