package scraping.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.Button
import app.api.ECommerceRequest
import app.usecase.clickConnect
import app.usecase.collectErrors
import app.usecase.connectionServices
import app.usecase.openConnectTab
import io.teltadex.myd.AppStart
import io.teltadex.myd.R
import io.teltadex.myd.scraping.ScrapingReactActivity
import io.teltadex.myd.ui.connection.shoppingmall.ShoppingMallLoginFragment
import app.picker.ConfirmDialog
import app.analytics.errorTitleAndMessage
import com.heenam.torberio.Engine
import org.junit.After
import org.junit.BeforeClass
import standin.StandInServer
import android.os.Looper
import app.mapper2.KeywordEngineMapper
import app.migration.shopping.KeywordEngineDao
import app.shopping.sync.KeywordRankingService
import app.usecase.KeywordUsecase
import com.facebook.react.bridge.ReactApplicationContext
import io.teltadex.myd.scraping.bridge.DataModule
import keystore.startKeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Keywords the scraping screen hands back through its data module are saved; disconnecting deletes them. A mall's
// orders that can't be saved end as an error.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeywordScrapingTest {
    @Test
    fun scrapedKeywordsAreSavedAndDisconnectDeletesThem() {
        val context = RuntimeEnvironment.getApplication()
        startKeyStore(context)
        val ranking = KeywordRankingService(KeywordEngineMapper(KeywordEngineDao()))
        val viewModel = ScrapingViewModel(KeywordUsecase(ranking))
        val keywords = listOf("날씨" to "Mon Jan 01 2024 10:20:30 GMT+0900 (KST)", "뉴스" to "Tue Jan 02 2024 08:00:00 GMT+0900 (KST)")
            .joinToString(",", "[", "]") { (name, date) -> """{"keywordType":0,"mainType":0,"subType":1,"name":"$name","dateTime":"$date"}""" }
        DataModule(ReactApplicationContext(context)).setData("Google", "all", keywords)

        viewModel.resultListener.accept("all", "done")
        awaitCount(viewModel, 0)
        assertEquals(2, ranking.findBestPair().googleReport.totalKeyword)

        viewModel.KeywordDeleteAll()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, ranking.findBestPair().totalKeyword)
    }

    // An entry the scraper hands back without data ends as a failure instead of crashing.
    @Test
    fun anEntryWithoutDataEndsAsFailure() {
        val context = RuntimeEnvironment.getApplication()
        startKeyStore(context)
        val viewModel = ScrapingViewModel(KeywordUsecase(KeywordRankingService(KeywordEngineMapper(KeywordEngineDao()))))
        DataModule.scrapingDatas.clear()
        DataModule(ReactApplicationContext(context)).setData("Google", "all", null)
        viewModel.resultListener.accept("all", "done")
        awaitCount(viewModel, 1)
    }

    // An order a mall hands back without its date can't be saved, and the connection hears of it as an error.
    @Test
    fun anOrderThatCantBeSavedIsReportedAsAnError() {
        val usecase = connectionServices(RuntimeEnvironment.getApplication())
        val errors = usecase.collectErrors()
        usecase.scrapContext.handle(ECommerceRequest("0006", "id", "password", "20240101", "20240131"),
            """{"result":{"lists":[{"resOrderNumber":"A1"}]}}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, errors.size)
    }

    private fun awaitCount(viewModel: ScrapingViewModel, expected: Int) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.count.value == expected) return
            Thread.sleep(10)
        }
        assertEquals(expected, viewModel.count.value)
    }
}

// From the connect tab: the scraping screen's keywords are saved, the done screen shows, and its button leads back to the list.
@RunWith(RobolectricTestRunner::class)
class KeywordConnectionScreenTest {
    @After fun stopApp() = AppStart.freshProcess()

    companion object {
        @JvmStatic @BeforeClass fun freshProcess() = AppStart.freshProcess()
    }

    private val server = StandInServer(port = 0).start()

    @After
    fun stop() = server.stop()

    @Test
    fun keywordsHandedBackEndOnTheDoneScreenThenTheList() {
        val activity = openConnectTab()
        clickConnect(activity, "구글 검색")
        val scraping = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ScrapingReactActivity::class.java.name, scraping.intent.component!!.className)
        val keywords = """[{"keywordType":0,"mainType":0,"subType":1,"name":"날씨","dateTime":"Mon Jan 01 2024 10:20:30 GMT+0900 (KST)"}]"""
        DataModule(ReactApplicationContext(activity)).setData("Google", "all", keywords)
        shadowOf(activity).receiveResult(scraping.intent, Activity.RESULT_OK, Intent().putExtra("source", "all").putExtra("data", "done"))
        AppStart.run(1000)
        assertEquals(R.id.keywordConnectionDoneFragment, activity.navController.currentDestination!!.id)
        assertEquals(1, KeywordRankingService(KeywordEngineMapper(KeywordEngineDao())).findBestPair().googleReport.totalKeyword)

        activity.findViewById<View>(R.id.btn_check).performClick()
        AppStart.run(500)
        assertEquals(R.id.connectionFragment, activity.navController.currentDestination!!.id)
    }

    // A shopping-mall login reaches the engine, whose licence refusal shows on the login screen.
    @Test
    fun shoppingMallLoginShowsTheEnginesRefusal() {
        val activity = openConnectTab()
        clickConnect(activity, "쿠팡")
        val screen = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as ShoppingMallLoginFragment
        // The password goes in as the secure keypad hands it on (the keypad can't be made here).
        screen.viewModel.idInput.value = "user"
        screen.viewModel.passwordInput.value = "password"
        AppStart.run(200)
        ArrayList<View>().also { screen.requireView().findViewsWithText(it, "로그인", View.FIND_VIEWS_WITH_TEXT) }
            .single { it is Button && it.text == "로그인" }.performClick()
        AppStart.run(2000)
        val dialog = screen.childFragmentManager.fragments.single() as ConfirmDialog
        assertEquals(errorTitleAndMessage(activity.resources, Engine.ERROR_LICENSE), dialog.title to dialog.content)
    }
}
