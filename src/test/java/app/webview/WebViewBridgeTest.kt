package app.webview

import org.junit.BeforeClass
import org.junit.After
import android.content.ClipboardManager
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import app.jsbridge.WebViewBridge
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.teltadex.myd.AppStart
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity
import io.teltadex.myd.ui.front.my.FaqFragment
import io.teltadex.myd.ui.front.my.MyFragment
import io.teltadex.myd.ui.front.pointhistory.PointHistoryFragment
import io.teltadex.myd.ui.front.pointmall.PointMallFragment
import io.teltadex.myd.ui.front.poll.PollFragment
import io.teltadex.myd.ui.homebanner.HomeBannerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.StandInServer

// Each web screen answers the odm_* messages its page posts to odmpass_app, in the app as it
// starts (MyDApplication's Koin graph, the manifest's providers).
@RunWith(RobolectricTestRunner::class)
class WebViewBridgeTest {
    @After fun stopApp() = AppStart.freshProcess()

    companion object {
        // Other tests leave a Koin graph or a WorkManager behind; the app starts its own.
        @JvmStatic @BeforeClass fun freshProcess() = AppStart.freshProcess()
    }

    private fun open(fragment: Fragment): WebView {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return (fragment.requireView() as ViewGroup).getChildAt(0) as WebView
    }

    /** Posts the message as the page does and gives the script the page is answered with. */
    private fun post(page: WebView, function: String, parameter: String): String {
        val bridge = shadowOf(page).getJavascriptInterface("odmpass_app") as WebViewBridge
        bridge.post("""{"function":"$function","sequence_id":"7","parameter":$parameter}""")
        ShadowLooper.idleMainLooper()
        return shadowOf(page).lastEvaluatedJavascript
    }

    private fun answer(function: String, json: String) = "invoke_odmpass_web_callback(\"$function\", \"7\" ,\"$json\")"

    @Test
    fun eachScreenAnswersItsMessages() {
        val context = RuntimeEnvironment.getApplication()
        AppStart.installProviders()
        val success = "{\\\"success\\\":true}"

        val pointMall = open(PointMallFragment())
        assertEquals(answer("odm_pointmall_savepin", success), post(pointMall, "odm_pointmall_savepin", """{"couponCode":"1234"}"""))
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("1234", clipboard.primaryClip?.getItemAt(0)?.text)

        assertEquals(answer("odm_send_af_event", success), post(open(PointHistoryFragment()), "odm_send_af_event", "{}"))
        assertEquals(answer("odm_send_ga_screen_event", success), post(open(PollFragment()), "odm_send_ga_screen_event", "{}"))
        assertEquals(answer("odm_send_ga_event", success), post(open(FaqFragment()), "odm_send_ga_event", "{}"))

        val my = open(MyFragment())
        assertEquals(answer("odm_my_enablePushNoti", success), post(my, "odm_my_enablePushNoti", "null"))
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(context).nextStartedActivity.action)

        // KakaoTalk is not installed here: the page is told the channel was not added.
        val banner = open(HomeBannerFragment())
        assertEquals(answer("odm_common_kakaoreq", "{}"), post(banner, "odm_common_kakaoreq", "{}"))
    }

    // The receive time picked on the My page reaches the server and is what the page reads back.
    @Test
    fun aNightChoiceFromTheMyPageReachesTheServer() {
        val server = StandInServer(port = 0).start()
        try {
            AppStart.register(9)
            AppStart.installProviders()
            val my = open(MyFragment())
            post(my, "odm_common_pushsetting", """{"isPushDevice":true,"status":2}""")
            AppStart.eventually(answer("odm_common_pushsetting", "{\\\"success\\\":true}")) { shadowOf(my).lastEvaluatedJavascript }
            assertEquals(listOf(1, 2), server.openApi.pushSettings["did:myd:9"])
            val night = "{\\\"data\\\":{\\\"isPushDevice\\\":true,\\\"status\\\":2}}"
            assertEquals(answer("odm_my_pushDevice", night), post(my, "odm_my_pushDevice", "null"))
        } finally {
            server.stop()
        }
    }

    // The point mall page's call for the point screen opens the point history over the point mall tab.
    @Test
    fun thePointMallPageOpensThePointScreen() {
        val server = StandInServer(port = 0).start()
        try {
            AppStart.register(9)
            val activity = AppStart.launch() as MainActivity
            val nav = activity.findNavController(R.id.main_navHost)
            AppStart.eventually(R.id.transactionFragment) { nav.currentDestination?.id }
            activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_graph_pointmall
            fun mall() = activity.supportFragmentManager.findFragmentById(R.id.main_navHost)!!.childFragmentManager.fragments.filterIsInstance<PointMallFragment>().singleOrNull()
            AppStart.eventually(true) { mall()?.view != null }
            val mall = mall()!!
            post((mall.requireView() as ViewGroup).getChildAt(0) as WebView, "odm_common_call_point", "null")
            AppStart.eventually(R.id.pointHistoryFragment) { nav.currentDestination?.id }
        } finally {
            server.stop()
        }
    }
}
