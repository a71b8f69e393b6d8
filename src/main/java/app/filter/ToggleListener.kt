/*
 * Turns a toggle-group check into a date-range choice for the shopping dialog. A preset button
 * sends its duration to the dialog's view model and stores the button's position, 0 to 3, in the
 * dialog's defaultDurationIndex.
 */
package app.filter

import app.common.util.DateDuration
import com.google.android.material.button.MaterialButtonToggleGroup
import io.teltadex.myd.R

class ToggleListener(private val shoppingSelectDateDialog: ShoppingSelectDateDialog) :
    MaterialButtonToggleGroup.OnButtonCheckedListener {
    // 선택된 기간 버튼의 인덱스: 0 = 1주, 1 = 1개월, 2 = 6개월, 3 = 직접 선택
    override fun onButtonChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        // Unchecking fires this callback too, with isChecked false; only the button gaining the
        // check is handled.
        if (isChecked) {
            when (checkedId) {
                R.id.btn_one_week -> {
                    shoppingSelectDateDialog.shoppingViewModel.changeDuration(
                        DateDuration.FOR_ONE_WEEK
                    )

                    shoppingSelectDateDialog.defaultDurationIndex = 0
                }

                R.id.btn_one_month -> {
                    shoppingSelectDateDialog.shoppingViewModel.changeDuration(
                        DateDuration.FOR_ONE_MONTH
                    )

                    shoppingSelectDateDialog.defaultDurationIndex = 1
                }

                R.id.btn_six_month -> {
                    shoppingSelectDateDialog.shoppingViewModel.changeDuration(
                        DateDuration.FOR_SIX_MONTHS
                    )

                    shoppingSelectDateDialog.defaultDurationIndex = 2
                }

                // Only the index is recorded here, so the view model keeps whatever duration it
                // had before.
                R.id.btn_detail_date -> {

                    shoppingSelectDateDialog.defaultDurationIndex = 3
                }
            }
        }
    }
}
