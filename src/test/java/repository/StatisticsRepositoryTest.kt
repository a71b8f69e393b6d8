package repository

import android.app.Application
import app.auth5.AuthenticationApiImpl
import app.common.util.Base58
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import app.envconfig.EnvironmentVarProvider
import app.launch.SharedConfigHolder
import app.statistics2.StatisticsApiV2
import auth2.AccessTokenRepository
import credential.UserCredential
import credentials.CredentialStore
import fr.acinq.secp256k1.Secp256k1
import java.security.SecureRandom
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
import statistics.PushPayload
import statistics.UserInfoDetail

// Launches are recorded and sent, and only those the server took are marked synced; user info and push feedback reach the server.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatisticsRepositoryTest {
    @Test
    fun launchesUserInfoAndPushFeedbackReachTheServer() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        startKeyStore(context)
        val server = StandInServer(port = 0).start()
        try {
            val store = CredentialStore(context, DelegatingPreferenceStore(EncryptedPreferences(context)))
            val privateKey = ByteArray(32).also { SecureRandom().nextBytes(it) }
            store.saveCredential(UserCredential(did = "did:myd:7", besuAddress = "0xc3", privateKey = Base58.encodeBase58(privateKey), publicKey = Base58.encodeBase58(Secp256k1.pubkeyCreate(privateKey))))
            val env = EnvironmentVarProvider(store)
            val token = AccessTokenRepository(store, AuthenticationApiImpl(OpenApiClient(env))).refreshIfNecessary().value!!
            val mid = store.loadCredential().mid
            val launches = StatisticsService(SharedConfigHolder())
            val statistics = StatisticsRepository(StatisticsApiV2(env))

            val first = launches.loadHistories()
            val failure = statistics.sendStatList(mid, token, first).getOrThrow()!!
            launches.removeSyncedIds(ArrayList(first.map { it.id }), failure)
            assertEquals(first.map { it.id }.toSet(), server.openApi.launchDates.getValue("did:myd:7").keys)
            Thread.sleep(5)
            assertEquals(1, launches.loadHistories().size)

            assertEquals(true, statistics.sendUserInfo(UserInfoDetail(nickName = "민지", birthYear = 1990), mid, token).getOrThrow())
            assertEquals("민지", server.openApi.userInfo.getValue("did:myd:7").userInfo.nickName)
            assertEquals(true, statistics.sendPushFeedback(mid, PushPayload(id = 42, title = "포인트 적립"), token).getOrThrow())
            assertEquals(42L, server.openApi.pushFeedback.single().pushMessage.single().id)
        } finally {
            server.stop()
        }
    }
}
