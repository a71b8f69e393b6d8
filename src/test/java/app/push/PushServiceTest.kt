package app.push

import android.app.Application
import app.auth5.AuthenticationApiImpl
import app.common.util.Base58
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import app.envconfig.EnvironmentVarProvider
import app.push2.PushApiV2
import app.push3.PushRepository
import auth2.AccessTokenRepository
import credential.UserCredential
import credentials.CredentialStore
import fr.acinq.secp256k1.Secp256k1
import keystore.startKeyStore
import kotlinx.coroutines.runBlocking
import net.ellazo.OpenApiClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer
import userinfo.UserInfoDao
import java.security.SecureRandom

// The device's push token and the receive time the user picks reach the server under the
// user's did; the pick is kept in the user's settings, night time also holding day time.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushServiceTest {
    @Test
    fun tokenAndReceiveTimeReachTheServer() {
        val server = StandInServer(port = 0).start()
        try {
            val context = RuntimeEnvironment.getApplication()
            startKeyStore(context)
            val store = CredentialStore(context, DelegatingPreferenceStore(EncryptedPreferences(context)))
            val privateKey = ByteArray(32).also { SecureRandom().nextBytes(it) }
            runBlocking {
                store.saveCredential(UserCredential(did = "did:myd:9", besuAddress = "0x9",
                    privateKey = Base58.encodeBase58(privateKey), publicKey = Base58.encodeBase58(Secp256k1.pubkeyCreate(privateKey))))
            }
            val env = EnvironmentVarProvider(store)
            val userInfoDao = UserInfoDao()
            val service = PushService(AccessTokenRepository(store, AuthenticationApiImpl(OpenApiClient(env))),
                PushRepository(store, userInfoDao, PushApiV2(env)))

            runBlocking {
                assertEquals(true, service.registerPushToken("fcm-token").value)
                service.setSelectedPushOption(2)
            }
            assertEquals("fcm-token", server.openApi.pushTokens["did:myd:9"])
            assertEquals(listOf(1, 2), server.openApi.pushSettings["did:myd:9"])
            assertEquals(3, userInfoDao.getPushOption().selected)
        } finally {
            server.stop()
        }
    }
}
