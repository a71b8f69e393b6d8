/*
 * Hides the soft keyboard using the view's window token, with the passed manager or else the
 * system service; `showView` makes a view visible.
 */
package app.analytics

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard(imm: InputMethodManager? = null) {
    (imm ?: context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
        // A flag value of 0 requests no special hide behaviour.
        hideSoftInputFromWindow(windowToken, 0)
    }
}

fun View.showView() { visibility = View.VISIBLE }
