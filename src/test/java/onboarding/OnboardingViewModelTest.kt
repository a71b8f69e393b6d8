package onboarding

import android.app.Application
import android.os.Looper
import android.provider.MediaStore
import app.backup.service.BackupService
import app.backup3.BackupManager
import app.common.util.Base58
import app.common.util.lenientJson
import app.crypto.Serializer
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import app.envconfig.EnvironmentVarProvider
import app.jsbridge.JavaScriptBridgeService
import app.push.PushService
import app.protocol.schema.ProposalStatic
import app.push2.PushApiV2
import app.push3.PushRepository
import app.startup.startupUsecase
import app.usecase.BackupUsecase
import app.usecase.JsBridgeUsecase
import appinfostore.LegacyApplicationInfoStore
import attestation.AttestationDependencies
import attestation.AttestationService
import auth2.AccessTokenRepository
import app.auth5.AuthenticationApiImpl
import coupon.LegacyCouponRepository
import coupondao.CouponDao
import couponstore.LegacyCouponKeyStore
import credentials.CredentialStore
import fr.acinq.secp256k1.Secp256k1
import jsbridge.JSParamAttestationResponse
import keystore.startKeyStore
import kotlinx.serialization.decodeFromString
import kotlinx.coroutines.runBlocking
import mydata.realm.RealmWriter
import mydata.writer.StoreCouponMapper
import net.ellazo.OpenApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import proposal.store.ProposalDao
import screenlock.ScreenLockPasswordStore
import standin.StandInServer
import userinfo.UserInfoDao
import userinfo.UserInfoRepository
import java.security.SecureRandom
import java.util.Base64

// The onboarding page's account is stored and backed up, its attestation request answered, and the proposals fetched.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingViewModelTest {
    @Test
    fun theAccountFromThePageIsKeptBackedUpAndAnswered() {
        val app = RuntimeEnvironment.getApplication()
        startKeyStore(app)
        val server = StandInServer(port = 0).start()
        try {
            val prefs = DelegatingPreferenceStore(EncryptedPreferences(app))
            val store = CredentialStore(app, prefs)
            val lock = ScreenLockPasswordStore(prefs)
            val env = EnvironmentVarProvider(store)
            val tokens = AccessTokenRepository(store, AuthenticationApiImpl(OpenApiClient(env)))
            val bridge = JavaScriptBridgeService(UserInfoRepository(), PushService(tokens, PushRepository(store, UserInfoDao(), PushApiV2(env))), store, lock,
                AttestationService(AttestationDependencies(app, Serializer())), LegacyCouponRepository(LegacyCouponKeyStore(prefs), LegacyApplicationInfoStore(prefs), CouponDao()), tokens, env)
            val viewModel = OnboardingViewModel(JsBridgeUsecase(bridge),
                BackupUsecase(store, BackupService(BackupManager(RealmWriter(), StoreCouponMapper(), store), prefs)), startupUsecase(store, prefs, lock))

            // The page hands over the new account (odm_onboarding_myd3state).
            val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
            runBlocking { bridge.saveUserCredential("""{"did":"did:myd:4","myd3BesuAddress":"0x4","myd3PrivateKey":"${Base58.encodeBase58(key)}","myd3PublicKey":"${Base58.encodeBase58(Secp256k1.pubkeyCreate(key))}"}""") }

            // Without Play services the attestation fails, and the page still gets its answer under its callback id.
            viewModel.getAttestationToken("cb-1", """{"nonce":"n-1"}""")
            var answer: Pair<String?, String>? = null
            repeat(500) { if (answer == null) { shadowOf(Looper.getMainLooper()).idle(); answer = viewModel.state.value; Thread.sleep(10) } }
            assertEquals("cb-1", answer?.first)
            assertEquals(false, lenientJson().decodeFromString<JSParamAttestationResponse>(answer!!.second).success)

            // The attestation result keeps the app key and backs the account up under Documents.
            val appKey = Base64.getUrlEncoder().encodeToString("app-4".toByteArray())
            assertTrue(runBlocking { viewModel.backupAccount(app, """{"appKey":"$appKey","secretKey":"s","iv":"i"}""") }.contains("true"))
            assertEquals("app-4", store.loadCredential().applicationInfo.appKey)
            val backup = shadowOf(app.contentResolver).insertStatements.single().contentValues
            assertTrue(backup.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("myd_account_V3_"))
            assertEquals("Documents/${app.packageName}", backup.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))

            server.openApi.addProposal(ProposalStatic(proposalId = "P-0004", purpose = 100, notBefore = "2024-01-01T00:00:00Z", notAfter = "2099-01-01T00:00:00Z"))
            assertTrue(runBlocking { viewModel.fetchAllProposals() })
            assertTrue(ProposalDao().getAll().any { it.proposalId == "P-0004" })
        } finally {
            server.stop()
        }
    }
}
