package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The navigation controller of the host a fragment is shown in.
 */
object FragmentNavigation {
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** The way back from [fragment] to the screen that opened it. */
    fun from(fragment: Fragment) = Back(findNavController(fragment))

    class Back(private val navController: NavController) {
        fun navigate() = navController.navigateUp()
    }
}
