package io.teltadex.myd

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Navigation: the root graph inflates through the real NavInflater, and every action the code names
// sits on the destination its name gives and reaches its target the way NavController looks it up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavGraphTest {
    @Test
    fun everyActionOfTheCodeResolvesFromItsSource() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val root = NavInflater(activity, provider).inflate(R.navigation.nav_graph_intro)
        // MainActivity's splash deep link is built on nav_graph_intro, so the host's root must be it
        assertEquals(R.id.nav_graph_intro, root.id)
        assertEquals(R.id.splashFragment, root.startDestinationId)

        fun all(g: NavGraph): List<NavDestination> = g.flatMap { if (it is NavGraph) all(it) + it else listOf(it) }
        val nodes = all(root) + root
        val name = { d: NavDestination -> activity.resources.getResourceEntryName(d.id) }
        val pattern = Regex("""R\.id\.(action_\w+_to_\w+|action_global_\w+|actionGlobal\w+)""")
        val actions = File("src").walk().filter { it.extension == "kt" || it.extension == "java" }
            .filter { !it.path.contains("src/test") }
            .flatMap { f -> pattern.findAll(f.readText()).map { it.groupValues[1] } }.toSortedSet()
        assertTrue(actions.size > 70)
        for (action in actions) {
            val id = R.id::class.java.getField(action).getInt(null)
            val sources = if (action.startsWith("action_global") || action.startsWith("actionGlobal")) {
                listOfNotNull(nodes.filterIsInstance<NavGraph>().firstOrNull { it.getAction(id) != null })
            } else {
                val source = action.removePrefix("action_").substringBefore("_to_")
                nodes.filter { name(it).equals(source, ignoreCase = true) }
            }
            assertTrue("no source for $action", sources.isNotEmpty())
            for (from in sources) {
                val navAction = from.getAction(id)
                assertNotNull("$action not on ${name(from)}", navAction)
                val graph = from as? NavGraph ?: from.parent!!
                val target = graph.findNodeComprehensive(navAction!!.destinationId, graph, false, null)
                assertNotNull("$action: target not found from ${name(from)}", target)
            }
        }
    }
}
