/*
 * Switches between the system keyboard and nFilter as the watched view gains or loses focus. On
 * gaining focus with the system keyboard visible, it installs ImeInsetsListener and hides the
 * system keyboard. Without it, it shows nFilter, registers the back callback, and reveals the
 * keypad space. Losing focus undoes the second path and clears the insets listener.
 */
package app.certificate2

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.analytics.hideKeyboard

class FocusChangeHandler(
    private val fragment: AbstractResidentNumberFragment,
    private val inputMethodManager: InputMethodManager,
    private val backCallback: ResidentNumberBackCallback,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, isFocused: Boolean) {
        if (isFocused) {
            fragment.requireActivity().window.decorView
                .let { decorView ->
                    ViewCompat.getRootWindowInsets(decorView)
                        ?.isVisible(WindowInsetsCompat.Type.ime())
                        ?: false
                }
                .let { imeShown ->
                    if (imeShown) {
                        ViewCompat.setOnApplyWindowInsetsListener(fragment.requireActivity().window.decorView, ImeInsetsListener(fragment, backCallback))

                        fragment.binding!!.let {
                            hideKeyboard(it.secondInput.editText, inputMethodManager)
                        }
                    } else {
                        fragment.nFilter.show(-2516352365369848050L)
                        // The back callback is registered each time this branch runs, and it is
                        // removed again on focus loss below.
                        fragment.requireActivity().onBackPressedDispatcher.addCallback(backCallback)

                        fragment.binding!!.let {
                            it.firstInput.binding.keypadSpace.visibility = View.VISIBLE
                        }
                    }
                }
        } else {
            fragment.nFilter.hide()

            fragment.binding!!.let {
                it.firstInput.binding.keypadSpace.visibility = View.GONE
            }

            // After this, back presses no longer reach the callback until focus returns and it is
            // added again.
            backCallback.remove()

            fragment.requireActivity().window.decorView
                .let { decorView ->
                    ViewCompat.setOnApplyWindowInsetsListener(decorView, null)
                }
        }
    }
}
