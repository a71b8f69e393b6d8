/*
 * Hides MainActivity's toolbar and bottom navigation from onStart until onStop. The casts throw
 * ClassCastException when the fragment is hosted by any other activity.
 */
package app.picker

import androidx.fragment.app.Fragment
import io.teltadex.myd.ui.MainActivity

open class RequiredMainActivityFragment : Fragment() {

    override fun onStart() {
        super.onStart()
        (requireActivity() as MainActivity).apply {
            hideToolbar()
            hideBottomNavigation()
        }
    }

    override fun onStop() {
        super.onStop()
        (requireActivity() as MainActivity).apply {
            showToolbar()
            showBottomNavigation()
        }
    }
}
