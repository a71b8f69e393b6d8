package app.analytics

import android.view.View
import android.view.inputmethod.InputMethodManager

/** Takes the system keyboard down from the window [view] is in. */
fun hideKeyboard(view: View, inputMethodManager: InputMethodManager) {
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}
