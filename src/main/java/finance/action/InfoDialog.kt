package finance.action

import androidx.fragment.app.DialogFragment

/**
 * Information dialog with a check box: its button (handled by the app's click dispatcher) runs the
 * callback for the box's state and closes the dialog; its close button only closes it.
 */
class InfoDialog : DialogFragment() {
    var checkedCallback: (() -> Unit)? = null
    var uncheckedCallback: (() -> Unit)? = null
}
