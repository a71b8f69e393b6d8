/*
 * Back handler for the masked field: while enabled, a back press hides nFilter and clears the
 * field's focus.
 */
package app.certificate2

import androidx.activity.OnBackPressedCallback
import com.google.android.material.textfield.TextInputEditText

class ResidentNumberBackCallback(private val fragment: AbstractResidentNumberFragment, private val editText: TextInputEditText) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        fragment.nFilter.hide()
        editText.clearFocus()
    }
}
