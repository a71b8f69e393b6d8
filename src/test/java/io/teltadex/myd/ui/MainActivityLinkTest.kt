package io.teltadex.myd.ui

import io.teltadex.myd.AppStart
import org.junit.BeforeClass
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.findNavController
import app.common.util.Base58
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import credential.ApplicationInfo
import credential.UserCredential
import credentials.CredentialStore
import fr.acinq.secp256k1.Secp256k1
import io.teltadex.myd.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.security.SecureRandom

// J9 and J10 through MainActivity as the manifest starts it: a tapped push opens its tab and sends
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
        val context = RuntimeEnvironment.getApplication()
        val store = CredentialStore(context, DelegatingPreferenceStore(EncryptedPreferences(context)))
        val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
        runBlocking {
            store.saveCredential(UserCredential(did = "did:myd:10", mid = "mid-10", besuAddress = "0x10",
                privateKey = Base58.encodeBase58(key), publicKey = Base58.encodeBase58(Secp256k1.pubkeyCreate(key)), applicationInfo = ApplicationInfo(appKey = "app-key")))
        }
        AppStart.installProviders()
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().newIntent(intent).get()
    }

    private fun <T> eventually(expected: T, actual: () -> T?) {
        val until = System.currentTimeMillis() + 10_000
        while (actual() != expected && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(expected, actual())
    }

    @Test
    fun aTappedPushOpensItsTabAndSendsFeedback() {
        val push = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("MoveTo", "2").putExtra("Id", "7").putExtra("Title", "리포트").putExtra("Body", "새 리포트")
        val activity = open(push)
        eventually(R.id.nav_graph_report) { activity.findNavController(R.id.main_navHost).currentDestination?.parent?.id }
        eventually(listOf(7L to "새 리포트")) { server.openApi.pushFeedback.flatMap { it.pushMessage }.map { it.id to it.subTitle } }
    }

    @Test
    fun aPollLinkOpensThatPoll() {
        val activity = open(Intent(Intent.ACTION_VIEW, Uri.parse("https://myd.page.link/poll/123")))
        val nav = activity.findNavController(R.id.main_navHost)
        eventually(R.id.nav_graph_poll) { nav.currentDestination?.parent?.id }
        assertEquals("/poll/detail/123", nav.currentBackStackEntry?.arguments?.getString("detailPath"))
    }

    @Test
    fun aPromotionLinkOpensTheBannerPage() {
        val activity = open(Intent(Intent.ACTION_VIEW, Uri.parse("https://myd.page.link/enterprizePromotion/event/2024")))
        val nav = activity.findNavController(R.id.main_navHost)
        eventually(R.id.nav_graph_homebanner) { nav.currentDestination?.parent?.id }
        assertEquals("${server.baseUrl}cdn/event/2024", nav.currentBackStackEntry?.arguments?.getString("landingUrl"))
    }
}
