package io.teltadex.myd.ui.connection.medical

import android.app.Application
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import io.teltadex.myd.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The medical connection's way choice leads a record job to its resident-number step and
// either job to the simple-auth graph, each with the screen's arguments.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BelreVelFragmentTest {
    class Screens(private val kind: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(kind)
    }

    @Test
    fun eachWayNavigatesWithTheArguments() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nav = NavHostController(activity).apply {
            navigatorProvider.addNavigator("fragment", Screens("fragment"))
            navigatorProvider.addNavigator("dialog", Screens("dialog"))
            setGraph(R.navigation.nav_graph_intro)
            navigate(R.id.nav_graph_connect)
            navigate(R.id.action_connectionFragment_to_belreVelFragment)
        }
        val fragment = BelreVelFragment().apply { arguments = bundleOf("medicalType" to "1") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)

        fragment.requireView().findViewById<View>(R.id.btn_certificate).performClick()
        assertEquals(R.id.medicalRecordResidentNumberFragment, nav.currentDestination!!.id)
        assertEquals("1", nav.currentBackStackEntry!!.arguments!!.getString("medicalType"))

        nav.popBackStack()
        fragment.requireView().findViewById<View>(R.id.btn_simple_auth).performClick()
        assertEquals(R.id.nav_graph_simple_auth, nav.currentDestination!!.parent!!.id)
        assertEquals("1", nav.currentBackStackEntry!!.arguments!!.getString("medicalType"))
    }
}
