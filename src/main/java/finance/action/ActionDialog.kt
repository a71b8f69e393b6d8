package finance.action

import androidx.fragment.app.DialogFragment

/**
 * Dialog with a confirm and a close button (handled by the app's click dispatchers): confirm runs
 * [onConfirm], if set, and both close the dialog.
 */
class ActionDialog : DialogFragment() {
    var onConfirm: (() -> Unit)? = null
}
