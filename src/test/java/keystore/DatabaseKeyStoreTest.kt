package keystore

import android.app.Application
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.AndroidKeyStoreProvider

// One key per alias, made once and reused by every store.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseKeyStoreTest {
    @Test
    fun eachAliasKeepsTheKeyMadeForIt() {
        AndroidKeyStoreProvider.install()
        val context = RuntimeEnvironment.getApplication()
        val keys = DatabaseKeyStore(CoroutineScope(Dispatchers.IO + kotlinx.coroutines.SupervisorJob()), DelegatingPreferenceStore(EncryptedPreferences(context)))

        val data = keys.loadKey("_dataCredential", true)
        assertEquals(64, data.decodeCredential().size)
        assertEquals(data, keys.loadKey("_dataCredential", true))
        val other = keys.loadKey("_other", true)
        assertNotEquals(data, other)
        assertEquals(other, keys.loadKey("_other", false))
        // An alias never made gives an empty key when it may not be made.
        assertEquals("", keys.loadKey("_credential_", false).credential)
    }
}
