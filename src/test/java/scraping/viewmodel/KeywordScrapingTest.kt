package scraping.viewmodel

import android.app.Application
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

// J16: keywords the scraping screen hands back through its data module are saved; disconnecting deletes them.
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

    private fun awaitCount(viewModel: ScrapingViewModel, expected: Int) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.count.value == expected) return
            Thread.sleep(10)
        }
        assertEquals(expected, viewModel.count.value)
    }
}
