package io.teltadex.myd.ui.transaction

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.notice.NoticeItem
import app.notice.NoticeResponse
import app.notice.ui.EventNoticeDialog
import app.notice.ui.ServiceNoticeDialog
import io.teltadex.myd.AppStart
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity
import java.io.File
import java.time.Duration
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

// On the screen: a registered user's home tab shows the service notice published on the CDN as its dialog,
// and closing it brings the sheet of the active events, whose link opens its page. A banner published on the
// CDN opens the banner screen under its title, and home is untitled again after it.
@RunWith(RobolectricTestRunner::class)
class HomeNoticeTest {
    @After fun stopApp() = AppStart.freshProcess()

    companion object {
        // Other tests leave a Koin graph or a WorkManager behind; the app starts its own.
        @JvmStatic @BeforeClass fun freshProcess() = AppStart.freshProcess()
    }

    @get:Rule
    val files = TemporaryFolder()
    private val server by lazy { StandInServer(port = 0, filesDir = files.root).start() }

    @After
    fun stop() = server.stop()

    private fun publish(name: String, vararg ids: Int) = files.root.resolve("cdn/samplecorp/$name.json").writeText(
        Json.encodeToString(NoticeResponse.serializer(), NoticeResponse(items = ids.map {
            NoticeItem(id = it, title = "n$it", invisiblePeriod = 1, moveType = "url", moveTo = "/event/$it", platform = "aos", notBefore = "2000-01-01T00:00+00:00", notAfter = "2999-01-01T00:00+00:00")
        })))

    // The startup waits between its steps (delay on the main looper), so the looper's clock moves on too.
    private fun <T : Any> eventually(find: () -> T?): T {
        repeat(500) {
            find()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return find() ?: error("not shown")
    }

    @Test
    fun theHomeTabShowsTheServiceNoticeThenTheEvents() {
        File("stubs/standin/files").copyRecursively(files.root)
        publish("service", 7)
        publish("event", 8, 9)
        server
        AppStart.register(24)
        val activity = AppStart.launch() as MainActivity

        val home = eventually { activity.supportFragmentManager.findFragmentById(R.id.main_navHost)!!.childFragmentManager.fragments.filterIsInstance<TransactionFragment>().firstOrNull() }
        val service = eventually { home.childFragmentManager.fragments.filterIsInstance<ServiceNoticeDialog>().firstOrNull()?.takeIf { it.view != null } }
        assertEquals(7, service.notice.id)
        service.requireView().findViewById<View>(R.id.btn_message_right).performClick()
        val events = eventually { home.childFragmentManager.fragments.filterIsInstance<EventNoticeDialog>().firstOrNull() }
        assertEquals(listOf(8, 9), events.notices.map { it.id })

        // The first event's link opens the banner screen on its page.
        val nav = activity.findNavController(R.id.main_navHost)
        eventually { (events.view?.findViewById<ViewPager2>(R.id.vp_event)?.getChildAt(0) as RecyclerView?)?.getChildAt(0)?.takeIf { it.performClick() } }
        eventually { nav.currentDestination?.takeIf { it.id == R.id.homeBannerFragment } }
        assertEquals("/event/8", eventually { activity.findViewById<WebView?>(R.id.web_view)?.let { shadowOf(it).lastLoadedUrl } })
    }

    @Test
    fun theServiceNoticeDialogShowsItsNoticeAgainWhenTheScreenIsRecreated() {
        File("stubs/standin/files").copyRecursively(files.root)
        publish("service", 7)
        server
        AppStart.register(24)
        AppStart.installProviders()
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        fun dialogs() = screen.get().supportFragmentManager.findFragmentById(R.id.main_navHost)!!.childFragmentManager.fragments
            .filterIsInstance<TransactionFragment>().firstOrNull()?.childFragmentManager?.fragments.orEmpty().filterIsInstance<ServiceNoticeDialog>()
        eventually { dialogs().firstOrNull()?.takeIf { it.view != null } }
        // As on a rotation: the dialog the system brings back holds the notice it was shown with.
        screen.recreate()
        eventually { dialogs().firstOrNull()?.takeIf { it.view != null } }
        assertEquals(listOf(7), dialogs().map { it.notice.id }.distinct())
    }

    @Test
    fun aBannerTapOpensTheBannerScreenWithItsTitle() {
        File("stubs/standin/files").copyRecursively(files.root)
        files.root.resolve("cdn/homebanner/pub.json").writeText("""{"cards": [{"type": "SIMPLE_BANNER_LANDING", "enabled": true, "title": "도움말",
            "titleVisible": true, "banner_image_url": "/cdn/images/banner.png", "landing_page_url": "/help/index.html"}]}""")
        server
        AppStart.register(23)
        val activity = AppStart.launch() as MainActivity
        val pager = eventually { activity.findViewById<ViewPager2>(R.id.vp_home)?.getChildAt(0) as RecyclerView? }
        eventually { pager.getChildAt(0)?.takeIf { it.performClick() } }
        eventually { activity.findNavController(R.id.main_navHost).currentDestination?.takeIf { it.id == R.id.homeBannerFragment } }
        assertEquals("도움말", activity.findViewById<Toolbar>(R.id.mToolbar).title)
        // Back on the home tab, the toolbar is untitled again, as at start.
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        eventually { activity.findNavController(R.id.main_navHost).currentDestination?.takeIf { it.id == R.id.transactionFragment } }
        assertEquals("", activity.findViewById<Toolbar>(R.id.mToolbar).title?.toString() ?: "")
    }
}
