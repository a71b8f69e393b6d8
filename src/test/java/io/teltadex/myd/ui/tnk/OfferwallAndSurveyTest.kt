package io.teltadex.myd.ui.tnk

import io.teltadex.myd.AppStart
import org.junit.BeforeClass
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.navigation.findNavController
import app.common.util.Base58
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tnkfactory.ad.AdListViewImpl
import credential.ApplicationInfo
import credential.UserCredential
import credentials.CredentialStore
import fr.acinq.secp256k1.Secp256k1
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity
import java.security.SecureRandom
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

// J26 through MainActivity as the manifest starts it: on the home tab the offerwall tile opens TnkFragment, which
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
        val context = RuntimeEnvironment.getApplication()
        val store = CredentialStore(context, DelegatingPreferenceStore(EncryptedPreferences(context)))
        val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
        runBlocking {
            store.saveCredential(UserCredential(did = "did:myd:26", mid = "mid-26", besuAddress = "0x26",
                privateKey = Base58.encodeBase58(key), publicKey = Base58.encodeBase58(Secp256k1.pubkeyCreate(key)), applicationInfo = ApplicationInfo(appKey = "app-key")))
        }
        AppStart.installProviders()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_graph_transaction
        eventually(R.id.transactionFragment) { activity.findNavController(R.id.main_navHost).currentDestination?.id }
        return activity
    }

    // The startup waits between its steps (delay on the main looper), so the looper's clock moves on too.
    private fun <T> eventually(expected: T, actual: () -> T?) {
        val until = System.currentTimeMillis() + 10_000
        while (actual() != expected && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
        assertEquals(expected, actual())
    }

    @Test
    fun theOfferwallTileLoadsTheOfferwall() {
        val activity = home()
        activity.findViewById<View>(R.id.cl_tnk).performClick()
        eventually(R.id.tnkFragment) { activity.findNavController(R.id.main_navHost).currentDestination?.id }
        eventually(true) { activity.findViewById<FrameLayout>(R.id.ad)?.getChildAt(0) is AdListViewImpl }
    }

    @Test
    fun theSurveyTileStopsAtTheBlankedKeyAfterTheMemberInfo() {
        val activity = home()
        activity.findViewById<View>(R.id.cl_survey).performClick()
        eventually(R.id.gmoFragment) { activity.findNavController(R.id.main_navHost).currentDestination?.id }
        eventually(setOf("did:myd:26")) { server.openApi.memberIds.keys }
        assertNull(activity.findViewById<WebView>(R.id.web_view).url)
    }
}
