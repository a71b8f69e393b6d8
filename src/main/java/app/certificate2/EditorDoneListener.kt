/*
 * When the keyboard's Done action fires, moves focus to the first input; returning false lets the
 * default editor handling still run.
 */
package app.certificate2

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.databinding.InputFormBinding

class EditorDoneListener(private val binding: InputFormBinding) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.firstInput.editText.requestFocus()
        }
        return false
    }
}
