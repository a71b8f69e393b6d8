package app.ui

import android.view.View
import androidx.fragment.app.Fragment
import app.navigation.FragmentNavigation
import io.teltadex.myd.R

/**
 * Click handler of the connection result screens; [action] tells which screen's button it serves.
 */
class TorberioCompletionHandler(
    private val fragment: Fragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Update done: leave the simple-auth steps and return to where the update began.
            UPDATE_DONE -> FragmentNavigation.findNavController(fragment).popBackStack(R.id.nav_graph_simple_auth, true)
            // Connection done or failed: back to the connection list.
            else -> FragmentNavigation.findNavController(fragment).popBackStack(R.id.connectionFragment, false)
        }
    }

    companion object {
        const val UPDATE_DONE = 10
        const val CONNECTION_RESULT = 11
    }
}
