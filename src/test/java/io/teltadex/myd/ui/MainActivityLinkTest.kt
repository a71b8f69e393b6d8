package io.teltadex.myd.ui

import io.teltadex.myd.AppStart
import org.junit.BeforeClass
import android.content.Intent
import android.net.Uri
import androidx.navigation.findNavController
import io.teltadex.myd.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import standin.StandInServer

// Through MainActivity as the manifest starts it: a tapped push opens its tab and sends
// its feedback; a /poll/<id> link opens the poll graph on that poll; a promotion link opens the
// home banner graph on the CDN page.
@RunWith(RobolectricTestRunner::class)
class MainActivityLinkTest {
    @After fun stopApp() = AppStart.freshProcess()

    companion object {
        // Other tests leave a Koin graph or a WorkManager behind; the app starts its own.
        @JvmStatic @BeforeClass fun freshProcess() = AppStart.freshProcess()
    }

    private val server = StandInServer(port = 0).start()

    @After
    fun stop() = server.stop()

    private fun open(intent: Intent): MainActivity {
        AppStart.register(10)
        AppStart.installProviders()
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().newIntent(intent).get()
    }


    @Test
    fun aTappedPushOpensItsTabAndSendsFeedback() {
        val push = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("MoveTo", "2").putExtra("Id", "7").putExtra("Title", "리포트").putExtra("Body", "새 리포트")
        val activity = open(push)
        AppStart.eventually(R.id.nav_graph_report) { activity.findNavController(R.id.main_navHost).currentDestination?.parent?.id }
        AppStart.eventually(listOf(7L to "새 리포트")) { server.openApi.pushFeedback.flatMap { it.pushMessage }.map { it.id to it.subTitle } }
    }

    @Test
    fun aPollLinkOpensThatPoll() {
        val activity = open(Intent(Intent.ACTION_VIEW, Uri.parse("https://myd.page.link/poll/123")))
        val nav = activity.findNavController(R.id.main_navHost)
        AppStart.eventually(R.id.nav_graph_poll) { nav.currentDestination?.parent?.id }
        assertEquals("/poll/detail/123", nav.currentBackStackEntry?.arguments?.getString("detailPath"))
    }

    @Test
    fun aPromotionLinkOpensTheBannerPage() {
        val activity = open(Intent(Intent.ACTION_VIEW, Uri.parse("https://myd.page.link/enterprizePromotion/event/2024")))
        val nav = activity.findNavController(R.id.main_navHost)
        AppStart.eventually(R.id.nav_graph_homebanner) { nav.currentDestination?.parent?.id }
        assertEquals("${server.baseUrl}cdn/event/2024", nav.currentBackStackEntry?.arguments?.getString("landingUrl"))
        // Its label filled, with no navigation exception logged
        assertEquals(listOf<String>(), ShadowLog.getLogs().map { it.msg }.filter { "Destination Exception" in it })
    }
}
