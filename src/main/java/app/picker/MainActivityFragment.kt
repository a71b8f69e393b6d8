/*
 * Hides MainActivity's bottom navigation between onStart and onStop. Under any other activity,
 * both hooks only call super, and the toolbar is never touched.
 */
package app.picker

import androidx.fragment.app.Fragment
import io.teltadex.myd.ui.MainActivity

open class MainActivityFragment : Fragment() {

    override fun onStart() {

        super.onStart()

        if (activity is MainActivity) {
            (requireActivity() as MainActivity).apply {
                hideBottomNavigation()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (activity is MainActivity) {
            (requireActivity() as MainActivity).apply {
                showBottomNavigation()
            }
        }
    }
}
