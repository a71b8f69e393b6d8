/*
 * Reacts when a button in the date-range toggle group becomes checked. Each of the three preset
 * buttons sets its duration on the owner dialog's view model, and the chosen index, 0 to 3, is
 * stored in the owner's selectedTypeCount. Unchecks and unknown ids change nothing.
 */
package app.daterange

import app.common.util.DateDuration
import com.google.android.material.button.MaterialButtonToggleGroup
import io.teltadex.myd.R

class DateRangeToggleListener(
    private val owner: DetailedConditionDialog
) : MaterialButtonToggleGroup.OnButtonCheckedListener {

    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        if (isChecked) {
            val durationValue = when (checkedId) {
                R.id.btn_one_week -> {
                    owner.keywordViewModel.setDateDuration(DateDuration.FOR_ONE_WEEK)
                    0
                }
                R.id.btn_one_month -> {
                    owner.keywordViewModel.setDateDuration(DateDuration.FOR_ONE_MONTH)
                    1
                }
                R.id.btn_six_month -> {
                    owner.keywordViewModel.setDateDuration(DateDuration.FOR_SIX_MONTHS)
                    2
                }
                // The custom-date button sets no duration here.
                R.id.btn_detail_date -> 3
                else -> return
            }
            owner.selectedTypeCount = durationValue
        }
    }
}
