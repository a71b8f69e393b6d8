package io.teltadex.myd

import org.junit.BeforeClass
import org.junit.After
import android.widget.TextView
import java.io.File
import androidx.lifecycle.SavedStateHandle
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import app.picker.ConfirmDialog
import di.appModules
import io.teltadex.myd.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The app as its manifest starts it (application, Koin, WorkManager, the main screen) and the security-policy dialog.
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After fun stopApp() = AppStart.freshProcess()

    companion object {
        // Other tests leave a Koin graph or a WorkManager behind; the app starts its own.
        @JvmStatic @BeforeClass fun freshProcess() = AppStart.freshProcess()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun theManifestStartedAppShowsItsShellOnTheIntroGraph() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyDApplication)
        WorkManager.getInstance(app)

        // Every definition of every started module resolves (workers are made by WorkManager).
        val koin = GlobalContext.get()
        val definitions = appModules.flatMap { module -> module.mappings.values.map { it.beanDefinition } }.distinct()
        for (definition in definitions) {
            if (ListenableWorker::class.java.isAssignableFrom(definition.primaryType.java)) continue
            val instance = runCatching {
                koin.get<Any>(definition.primaryType, definition.qualifier) { parametersOf(SavedStateHandle()) }
            }.getOrElse { throw AssertionError("$definition does not resolve", it) }
            assertTrue(definition.primaryType.isInstance(instance))
        }

        val activity = AppStart.launch() as MainActivity
        AppStart.run(1000)
        // The shell: toolbar with the points badge, the four tabs, the nav host on the intro graph at
        // its splash (a full-screen page, which hides the toolbar and the tabs while it shows).
        val binding = activity.binding
        assertTrue(binding.mainPoint.parent === binding.mToolbar && binding.pointTextView.parent === binding.mainPoint)
        val menu = binding.bottomNavigationView.menu
        assertEquals(
            listOf(R.id.nav_graph_transaction, R.id.nav_graph_connect, R.id.nav_graph_report, R.id.nav_graph_pointmall),
            (0 until menu.size()).map { menu.getItem(it).itemId },
        )
        assertEquals(R.id.nav_graph_intro, activity.navController.graph.id)
        assertEquals(R.id.splashFragment, activity.navController.graph.startDestinationId)
        // The manifest's initializers ran: the app's log goes to its files.
        assertTrue(File(app.filesDir, "logger").listFiles().orEmpty().any { it.length() > 0 })
    }

    @Test
    fun securityPolicyOneShowsTheViolationDialogNamingItsCause() {
        val activity = AppStart.launch() as MainActivity
        MainActivity.Scanrisk(2, "00004000", "name", "reason", "1.0")
        AppStart.run(200)
        assertNull(activity.supportFragmentManager.findFragmentByTag("SecurityViolationDialog"))

        MainActivity.Scanrisk(1, "00004000", "name", "reason", "1.0")
        AppStart.run(200)
        val dialog = (activity.supportFragmentManager.findFragmentByTag("SecurityViolationDialog") as ConfirmDialog).dialog!!
        val content = dialog.findViewById<TextView>(R.id.tv_content).text.toString()
        assertTrue(content, content.contains(activity.getString(R.string.security_policy_violation_cause_rooting_application)))
        assertTrue(content.contains("00004000"))
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        assertTrue(activity.isFinishing)
    }
}
