package app.ui

import android.view.View
import app.certificate2.AbstractResidentNumberFragment

/**
 * Focus of the resident-number screen's fields; type 1 is the front part, which takes the system
 * keyboard when it gets focus.
 */
class FocusChangeListener(private val fragment: AbstractResidentNumberFragment, private val type: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (type) {
            1 -> if (hasFocus) fragment.imm.showSoftInput(view, 0)
        }
    }
}
