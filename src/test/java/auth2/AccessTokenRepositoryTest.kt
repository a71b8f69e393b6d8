package auth2

import android.app.Application
import app.auth5.AuthenticationApiImpl
import app.common.util.Base58
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import app.envconfig.EnvironmentVarProvider
import credential.UserCredential
import credentials.CredentialStore
import fr.acinq.secp256k1.Secp256k1
import java.security.SecureRandom
import kotlinx.coroutines.runBlocking
import net.ellazo.OpenApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

// The access token is fetched with a nonce signed by the wallet key and refreshed ahead of its expiry.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccessTokenRepositoryTest {
    private val server = StandInServer(port = 0).start()
    private val store = RuntimeEnvironment.getApplication().let { CredentialStore(it, DelegatingPreferenceStore(EncryptedPreferences(it))) }
    private val repository = AccessTokenRepository(store, AuthenticationApiImpl(OpenApiClient(EnvironmentVarProvider(store))))

    @After
    fun stop() = server.stop()

    private fun credential(did: String, address: String): UserCredential {
        val privateKey = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val publicKey = Secp256k1.pubkeyCreate(privateKey)
        return UserCredential(did = did, besuAddress = address, privateKey = Base58.encodeBase58(privateKey), publicKey = Base58.encodeBase58(publicKey))
    }

    private fun refresh(): String = runBlocking { (repository.refreshIfNecessary() as AuthResult.Success).data }

    @Test
    fun tokenIsFetchedWithASignedNonceAndRefreshedBeforeItExpires() {
        runBlocking { store.saveCredential(credential("did:myd:1", "0xa1")) }

        // A token that ends within ten minutes is replaced on the next call.
        server.openApi.tokenLifetimeMillis = 5 * 60 * 1000L
        val first = refresh()
        assertEquals("did:myd:1", server.openApi.didOf(first))
        assertEquals(first, store.loadCredential().accessToken)
        val second = refresh()
        assertNotEquals(first, second)

        // A token with longer to live is kept.
        server.openApi.tokenLifetimeMillis = 60 * 60 * 1000L
        val third = refresh()
        assertEquals(third, refresh())
        assertEquals(3, server.openApi.accessTokens.size)
    }

    @Test
    fun anotherKeyForTheSameWalletIsRefused() {
        runBlocking { store.saveCredential(credential("did:myd:2", "0xb2")) }
        refresh()
        runBlocking { store.saveCredential(credential("did:myd:2", "0xb2")) }
        assertTrue(runBlocking { repository.refreshIfNecessary() } is AuthResult.Error)
    }
}
