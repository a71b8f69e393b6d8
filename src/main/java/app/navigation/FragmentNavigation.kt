package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The navigation controller of the host a fragment is shown in.
 */
object FragmentNavigation {
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
