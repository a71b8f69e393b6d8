package app.envconfig

import android.app.Application
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import credential.ApplicationInfo
import credential.UserCredential
import credentials.CredentialStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

// Every address setting reaches the stand-in server; a sensitive value is decrypted with the stored key or comes back empty.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnvironmentVarProviderTest {
    @Test
    fun addressesPointAtTheStandInAndSensitiveValuesNeedTheStoredKey() {
        val server = StandInServer(port = 0).start()
        try {
            val context = RuntimeEnvironment.getApplication()
            val store = CredentialStore(context, DelegatingPreferenceStore(EncryptedPreferences(context)))
            val env = EnvironmentVarProvider(store)
            val base = server.baseUrl.removeSuffix("/")
            for (key in listOf("openApiUrl", "jiraUrl", "fenmetecUrl", "nfilterUrl")) assertEquals(key, base, env[key])
            assertEquals("${base}/web/", env["resourceUrl"])
            assertEquals("", env["jiraCredential"])

            // The key the attestation result gives the app decrypts the server's own values.
            runBlocking {
                store.saveCredential(UserCredential(did = "did:1", applicationInfo = ApplicationInfo(secretKey = server.appSecretKey, initialVector = server.appInitialVector)))
            }
            assertEquals(server.jiraCredential, env["jiraCredential"])
        } finally {
            server.stop()
        }
    }
}
