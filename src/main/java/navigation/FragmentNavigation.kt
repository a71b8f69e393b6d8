package navigation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

/** The NavController a fragment or view belongs to. */
object FragmentNavigation {
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    fun findNavController(view: View): NavController = Navigation.findNavController(view)
}
