/*
 * Shows the secure keypad when the password field gains focus and hides it when focus is lost. The
 * back-press callback is registered only while the keypad is shown, and the focus icon is toggled
 * to match.
 */
package app.certificate2

import android.view.View

import androidx.activity.OnBackPressedCallback

class QualeNiaFocusListener(
    private val fragment: CertificatePasswordFragment,
    private val callback: OnBackPressedCallback
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {

        // 포커스를 얻으면 보안 키패드를 띄우고, 잃으면 닫음
        if (hasFocus) {
            // Clearing the text first makes each focus start from an empty password.
            fragment.viewModel.clearPasswordText()
            fragment.nFilter.show(6868156910171058480L)
            fragment.requireActivity().onBackPressedDispatcher.addCallback(callback)
            fragment.binding.inputField.binding.ivFocusIcon.visibility = View.VISIBLE
        } else {
            fragment.nFilter.hide()
            // remove() detaches the callback, so later back presses reach other handlers again.
            callback.remove()
            fragment.binding.inputField.binding.ivFocusIcon.visibility = View.GONE
        }
    }
}
