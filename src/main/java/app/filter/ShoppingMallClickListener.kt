/*
 * Toggles one mall code in the dialog's selectedMallCodes when its logo is tapped, recolours that
 * logo's ring to match, and restyles the confirm button.
 */
package app.filter

import android.view.View
import app.databinding.ProfileImageBinding
import io.teltadex.myd.R

internal class ShoppingMallClickListener(
    private val outer: ShoppingSelectDateDialog,
    private val shoppingMallCode: String,
    private val binding: ProfileImageBinding,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(outer) {
            // A code is appended only when absent, so taps from this listener never put the same
            // code in the list twice.
            if (selectedMallCodes.contains(shoppingMallCode)) {
                binding.profileImage.circleStrokeColor = resources.getColor(R.color.gray_2, null)
                binding.profileImage.circleStrokeWidth = 3.0f
                selectedMallCodes.remove(shoppingMallCode)
                updateConfirmButton()
            } else {
                binding.profileImage.circleStrokeColor = resources.getColor(R.color.mainpink_0, null)
                binding.profileImage.circleStrokeWidth = 3.0f
                selectedMallCodes += shoppingMallCode
                updateConfirmButton()
            }
        }
    }
}
