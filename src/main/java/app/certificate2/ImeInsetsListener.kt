package app.certificate2

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Waits for the system keyboard to go down, then puts the secure keypad up in its place for the
 * rear part of the resident number, as [FocusChangeHandler] does when no keyboard is shown.
 */
class ImeInsetsListener(
    private val fragment: AbstractResidentNumberFragment,
    private val backCallback: ResidentNumberBackCallback,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        if (!insets.isVisible(WindowInsetsCompat.Type.ime())) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
            fragment.nFilter.show(-2516352365369848050L)
            fragment.requireActivity().onBackPressedDispatcher.addCallback(backCallback)
            fragment.binding.firstInput.binding.keypadSpace.visibility = View.VISIBLE
        }
        return ViewCompat.onApplyWindowInsets(view, insets)
    }
}
