package popup

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Popup with one action button (handled by the app's click dispatcher): a click goes to
 * [onActionClickListener], if set, then to [actionHandler].
 */
class ActionPopupFragment : DialogFragment() {
    var onActionClickListener: View.OnClickListener? = null

    lateinit var actionHandler: ActionHandler

    fun interface ActionHandler {
        fun handle()
    }
}
