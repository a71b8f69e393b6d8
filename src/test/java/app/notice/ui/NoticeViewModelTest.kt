package app.notice.ui

import android.app.Application
import android.os.Looper
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import app.envconfig.EnvironmentVarProvider
import app.notice.NoticeItem
import app.notice.NoticeResponse
import app.notice2.NoticeService
import app.notice3.NoticeApiV2
import app.notice4.RealmHolder
import credentials.CredentialStore
import io.realm.kotlin.ext.query
import io.teltadex.odmpass.feature.model.entity.notice.NoticeReadingCheck
import keystore.startKeyStore
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.Json
import notice.NoticeRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

// The CDN's active notices for this platform reach the view model once; a read mark keeps them away at the next start.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoticeViewModelTest {
    @get:Rule
    val cdn = TemporaryFolder()

    private fun at(days: Int) = Clock.System.now().plus(days, DateTimeUnit.DAY, TimeZone.UTC)
        .toLocalDateTime(TimeZone.UTC).toString().substring(0, 16) + "+00:00"

    private fun notice(id: Int, from: Int, to: Int, platform: String = "aos", period: Int = 1) =
        NoticeItem(id = id, title = "n$id", invisiblePeriod = period, platform = platform, notBefore = at(from), notAfter = at(to))

    private fun publish(name: String, vararg items: NoticeItem) =
        cdn.newFile("cdn/samplecorp/$name.json".also { cdn.root.resolve(it).parentFile.mkdirs() })
            .writeText(Json.encodeToString(NoticeResponse.serializer(), NoticeResponse(items = items.toList())))

    private fun <T> NoticeViewModel.await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        error("nothing published")
    }

    @Test
    fun activeUnreadNoticesAreShownOnceAndReadMarksKeepThemAway() {
        publish("service", notice(1, -1, 1, period = 0))
        publish("event", notice(2, -1, 1), notice(3, -3, -2), notice(4, -1, 1, platform = "ios"), notice(5, -1, 1))
        val server = StandInServer(port = 0, filesDir = cdn.root).start()
        try {
            val context = RuntimeEnvironment.getApplication()
            startKeyStore(context)
            val env = EnvironmentVarProvider(CredentialStore(context, DelegatingPreferenceStore(EncryptedPreferences(context))))
            fun start() = NoticeViewModel(NoticeService(NoticeRepository(NoticeApiV2(env), RealmHolder())))

            val viewModel = start()
            viewModel.fetchNotices()
            val service = viewModel.await { viewModel.notice.value }
            assertEquals(1, service.id)
            assertEquals(listOf(2, 5), viewModel.noticeService.notices.map { it.id })

            // The service notice is hidden for good (period 0), the first event for its one day.
            viewModel.updateInvisibleTime(service)
            viewModel.updateInvisibleTime(viewModel.noticeService.notices.first())
            val repository = viewModel.noticeService.repository
            viewModel.await { repository.dao.realm.query<NoticeReadingCheck>().find().size.takeIf { it == 2 } }

            val next = start().noticeService
            runBlocking { next.fetchHomeNotices() }
            assertNull(next.notice)
            assertEquals(listOf(5), next.notices.map { it.id })
        } finally {
            server.stop()
        }
    }
}
