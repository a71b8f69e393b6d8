package restore

import android.view.View

/**
 * The restore button's listener until a backup is found: a click does nothing while the backup is
 * still being looked up.
 */
class RestoreClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
