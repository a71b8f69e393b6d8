package io.teltadex.myd.ui.tnk

import io.teltadex.myd.AppStart
import org.junit.BeforeClass
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.appcompat.app.AppCompatActivity
import com.tnkfactory.ad.AdListViewImpl
import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.basic.TnkEmbedAdListFeedDialog
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer

// Through MainActivity as the manifest starts it: on the home tab the offerwall tile opens TnkFragment, which
// loads the TNK offerwall (it lists no ads: no ad server) into its frame; the survey tile opens GmoFragment, whose
// init gets the member's GMO id from the server and stops at the blanked Blowfish key, so no survey URL is loaded.
@RunWith(RobolectricTestRunner::class)
class OfferwallAndSurveyTest {
    @After fun stopApp() = AppStart.freshProcess()

    companion object {
        // Other tests leave a Koin graph or a WorkManager behind; the app starts its own.
        @JvmStatic @BeforeClass fun freshProcess() = AppStart.freshProcess()
    }

    private val server = StandInServer(port = 0).start()

    @After
    fun stop() = server.stop()

    private fun home(): MainActivity {
        AppStart.register(26)
        val activity = AppStart.launch() as MainActivity
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_graph_transaction
        AppStart.eventually(R.id.transactionFragment) { activity.findNavController(R.id.main_navHost).currentDestination?.id }
        return activity
    }

    // The startup waits between its steps (delay on the main looper), so the looper's clock moves on too.

    @Test
    fun theOfferwallTileLoadsTheOfferwall() {
        val activity = home()
        activity.findViewById<View>(R.id.cl_tnk).performClick()
        AppStart.eventually(R.id.tnkFragment) { activity.findNavController(R.id.main_navHost).currentDestination?.id }
        AppStart.eventually(true) { activity.findViewById<FrameLayout>(R.id.ad)?.getChildAt(0) is AdListViewImpl }
    }

    @Test
    fun theSurveyTileStopsAtTheBlankedKeyAfterTheMemberInfo() {
        val activity = home()
        activity.findViewById<View>(R.id.cl_survey).performClick()
        AppStart.eventually(R.id.gmoFragment) { activity.findNavController(R.id.main_navHost).currentDestination?.id }
        AppStart.eventually(setOf("did:myd:26")) { server.openApi.memberIds.keys }
        assertNull(activity.findViewById<WebView>(R.id.web_view).url)
    }

    // The fragment manager makes the offerwall's list dialog again, with no arguments, when its screen is recreated.
    @Test
    fun theOfferwallListDialogIsMadeAgainWhenTheScreenIsRecreated() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        TnkEmbedAdListFeedDialog(TnkOfferwall(screen.get())).show(screen.get().supportFragmentManager, "list")
        ShadowLooper.idleMainLooper()
        screen.recreate()
        ShadowLooper.idleMainLooper()
        assertNotNull(screen.get().supportFragmentManager.findFragmentByTag("list"))
    }
}
