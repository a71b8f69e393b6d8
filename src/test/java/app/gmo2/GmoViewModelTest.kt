package app.gmo2

import android.app.Application
import api.memberinfo.MemberInfoRepository
import app.auth5.AuthenticationApiImpl
import app.common.util.Base58
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import app.envconfig.EnvironmentVarProvider
import app.gmo.GmoUrlService
import app.gmo3.GmoRepository
import app.usecase.GmoUsecase
import auth2.AccessTokenRepository
import credential.UserCredential
import credentials.CredentialStore
import fr.acinq.secp256k1.Secp256k1
import java.security.SecureRandom
import kotlinx.coroutines.runBlocking
import net.ellazo.OpenApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

// The survey page: GmoFragment's init work signs in, gets the member's GMO id from the server for the stored
// did/mid, and stops where the id is encrypted into the page URL: the Blowfish key is a blanked literal (hidden
// string), so SecretKeySpec refuses the empty key and no URL reaches the view model.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GmoViewModelTest {
    @Test
    fun surveyUrlStopsAtTheBlankedKeyAfterTheMemberInfo() {
        val context = RuntimeEnvironment.getApplication()
        val server = StandInServer(port = 0).start()
        try {
            val store = CredentialStore(context, DelegatingPreferenceStore(EncryptedPreferences(context)))
            val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
            runBlocking {
                store.saveCredential(UserCredential(did = "did:myd:26", mid = "mid-26", besuAddress = "0x26",
                    privateKey = Base58.encodeBase58(key), publicKey = Base58.encodeBase58(Secp256k1.pubkeyCreate(key))))
            }
            val env = EnvironmentVarProvider(store)
            val openApi = OpenApiClient(env)
            val tokens = AccessTokenRepository(store, AuthenticationApiImpl(openApi))
            val viewModel = GmoViewModel(GmoUsecase(GmoUrlService(store, tokens, GmoRepository(MemberInfoRepository(openApi)), env)))

            val stop = assertThrows(IllegalArgumentException::class.java) {
                runBlocking { GmoViewModelInitCoroutine(viewModel, null).invoke(this) }
            }
            assertEquals("Empty key", stop.message)
            assertEquals(setOf("did:myd:26"), server.openApi.memberIds.keys)
            assertNull(viewModel.resultLiveData.value)
        } finally {
            server.stop()
        }
    }
}
