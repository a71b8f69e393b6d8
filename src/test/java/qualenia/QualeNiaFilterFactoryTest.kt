package qualenia

import android.app.Activity
import android.app.Application
import api.security.PincodeRequestApi
import api.security.QualeNiaApi
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import app.envconfig.EnvironmentVarProvider
import credentials.CredentialStore
import java.security.KeyFactory
import java.security.interfaces.ECPublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository2.SecurityRepository
import security.keypad.QualeNiaService

// A screen's keypad is built with the keypad server's public key, fetched from the (stand-in)
// key page once and kept under _keypad_publicKey; building the keypad view then stops at its
// hidden strings, as SecureKeypadTest shows.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QualeNiaFilterFactoryTest {
    @Test
    fun theKeypadKeyIsFetchedOnceAndKeptThenTheKeypadStopsAtItsHiddenStrings() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val server = standin.StandInServer(port = 0).start()
        val preferences = DelegatingPreferenceStore(EncryptedPreferences(activity))
        val env = EnvironmentVarProvider(CredentialStore(activity, preferences))
        val service = QualeNiaService(preferences, SecurityRepository(PincodeRequestApi(env), QualeNiaApi(env)))

        assertThrows(StringIndexOutOfBoundsException::class.java) { runBlocking { QualeNiaFilterFactory(service).createFilter(activity) } }
        server.stop()
        val kept = runBlocking { preferences.observeString("_keypad_publicKey").first() }!!
        val key = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(kept)))
        assertTrue(key is ECPublicKey)
        // With the server gone, the kept key is what the next screen's keypad gets.
        assertEquals(kept, runBlocking { service.loadPublicKey() })
    }
}
