package app.screenlock

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import api.security.PincodeRequestApi
import api.security.QualeNiaApi
import app.auth5.AuthenticationApiImpl
import app.common.util.Base58
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import app.envconfig.EnvironmentVarProvider
import app.screenlock.setting.CheckCurrentPasswordAction
import app.screenlock.setting.ConfirmPasswordAction
import app.screenlock.setting.InputPasswordAction
import app.screenlock.setting.PasswordSettingViewModel
import app.startup.enterPassword
import app.usecase.AuthStatusChecker
import auth2.AccessTokenRepository
import credential.ApplicationInfo
import credential.UserCredential
import credentials.CredentialStore
import fr.acinq.secp256k1.Secp256k1
import io.teltadex.odmpass.mydata.model.entity.MyData
import io.teltadex.odmpass.mydata.model.entity.user.UserInfo
import io.teltadex.odmpass.mydata.model.entity.user.UserProfile
import java.security.SecureRandom
import io.teltadex.myd.AppStart
import io.teltadex.myd.MyDApplication
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity
import io.teltadex.myd.ui.screenlock.LostPasswordFragment
import io.teltadex.myd.ui.screenlock.PasswordFragment
import io.teltadex.myd.ui.screenlock.PinCodeResendDialog
import io.teltadex.myd.ui.transaction.TransactionFragment
import org.junit.BeforeClass
import keystore.startKeyStore
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mydata.realm.RealmWriter
import net.ellazo.OpenApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import realmapi.UpdatePolicy
import repository2.SecurityRepository
import screenlock.ScreenLockPasswordStore
import ui.screenlock.LostPasswordViewModel
import ui.screenlock.PasswordViewModel
import userinfo.UserInfoRepository

// The lock PIN is set and confirmed, checked on the lock screen of the next start, and a lost
// PIN is mailed through the (stand-in) open API. The secure keypad can't open here (its strings are
// hidden: SecureKeypadTest), so each complete entry goes in where the keypad's listener hands it on.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenLockTest {
    private val server = standin.StandInServer(port = 0).start()
    private val context = RuntimeEnvironment.getApplication()
    private val credentialStore = CredentialStore(context, DelegatingPreferenceStore(EncryptedPreferences(context)))
    private val appKey = "0123456789abcdef0123456789abcdef"

    @After
    fun stop() { server.stop(); AppStart.freshProcess() }

    companion object {
        @JvmStatic @BeforeClass fun freshProcess() = AppStart.freshProcess()
    }

    /** What a start of the app puts together: the services read the stores anew. */
    private fun checker(): AuthStatusChecker {
        val env = EnvironmentVarProvider(credentialStore)
        return AuthStatusChecker(ScreenLockService(
            credentialStore,
            ScreenLockPasswordStore(DelegatingPreferenceStore(EncryptedPreferences(context))),
            AccessTokenRepository(credentialStore, AuthenticationApiImpl(OpenApiClient(env))),
            UserInfoRepository(),
            SecurityRepository(PincodeRequestApi(env), QualeNiaApi(env)),
        ))
    }

    @Test
    fun aPinSetAndConfirmedIsAskedForAtTheNextStart() = runBlocking {
        val setting = PasswordSettingViewModel(checker())
        setting.stateLiveData.value = 1
        InputPasswordAction(setting, "1234")()
        ConfirmPasswordAction(setting, "4321")()
        assertEquals(true to 3, setting.mismatchLiveData.value to setting.stateLiveData.value)
        assertFalse(setting.screenLockUsecase.screenLockService.screenLockPasswordStore.isSet())
        InputPasswordAction(setting, "1234")()
        ConfirmPasswordAction(setting, "1234")()
        assertEquals(true, setting.confirmResultLiveData.value)

        val lock = PasswordViewModel(checker())
        assertTrue(lock.screenLockUsecase.screenLockService.screenLockPasswordStore.isSet())
        enterPassword(lock, "1243")
        assertEquals(false, lock.passwordResultLiveData.value)
        enterPassword(lock, "1234")
        assertEquals(true, lock.passwordResultLiveData.value)

        // Changing it later starts from the current PIN: a wrong one is state 6, the right one state 3.
        val change = PasswordSettingViewModel(checker())
        CheckCurrentPasswordAction(change, "0000")()
        assertEquals(6, change.stateLiveData.value)
        CheckCurrentPasswordAction(change, "1234")()
        assertEquals(true to 3, change.validLiveData.value to change.stateLiveData.value)
    }

    private fun sendPinCode(viewModel: LostPasswordViewModel): Boolean? {
        var sent: Boolean? = null
        viewModel.viewModelScope.launch { sent = viewModel.sendPinCodeResultFlow.first() }
        viewModel.sendPinCode()
        val until = System.currentTimeMillis() + 10_000
        while (sent == null && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        return sent
    }

    @Test
    fun aLostPinIsMailedEncryptedWithTheAppKeyOnlyToTheProfileAddress() {
        val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
        runBlocking {
            credentialStore.saveCredential(UserCredential(did = "did:myd:11", besuAddress = "0x11",
                privateKey = Base58.encodeBase58(key), publicKey = Base58.encodeBase58(Secp256k1.pubkeyCreate(key)),
                applicationInfo = ApplicationInfo(appKey = appKey)))
        }
        startKeyStore(context)
        val realm = RealmWriter().getRealm()
        runBlocking { realm.write { listOf(MyData::class, UserInfo::class).forEach { delete(query(it).find()) } } }
        val viewModel = LostPasswordViewModel(checker())
        // No address in the profile: nothing is sent and the screen is told so.
        assertEquals(false, sendPinCode(viewModel))
        assertTrue(server.openApi.pinMails.isEmpty())

        runBlocking { realm.write {
            copyToRealm(MyData().apply { userInfo = UserInfo().apply { profile = UserProfile().apply { email = "user@example.com" } } }, UpdatePolicy.ALL)
        } }
        assertEquals(true, sendPinCode(viewModel))
        val mail = server.openApi.pinMails.single()
        assertEquals("did:myd:11" to "user@example.com", mail.did to mail.target)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(appKey.toByteArray(), "AES"), IvParameterSpec(appKey.substring(0, 16).toByteArray()))
        val code = String(cipher.doFinal(Base64.getDecoder().decode(mail.content)))
        // The lost-PIN screen takes the code the mail carries.
        assertTrue(code.matches(Regex("\\d{6}")))
        assertEquals(code, viewModel.screenLockService.pinCode)
    }
    /** The started app on its lock screen, for user [number] with the PIN 1234 set: the nav host's fragments. */
    private fun startLocked(number: Int): FragmentManager {
        AppStart.installProviders()
        val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
        runBlocking {
            credentialStore.saveCredential(UserCredential(did = "did:myd:$number", besuAddress = "0x$number",
                privateKey = Base58.encodeBase58(key), publicKey = Base58.encodeBase58(Secp256k1.pubkeyCreate(key)),
                applicationInfo = ApplicationInfo(appKey = appKey)))
            val setting = PasswordSettingViewModel(checker())
            InputPasswordAction(setting, "1234")()
            ConfirmPasswordAction(setting, "1234")()
        }
        val activity = AppStart.launch() as MainActivity
        AppStart.run(10_000)
        return activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
    }

    @Test
    @Config(application = MyDApplication::class)
    fun theStartedAppOpensOnTheLockScreenAndTheRightPinLeadsHome() {
        val host = startLocked(12)
        val lock = host.primaryNavigationFragment as PasswordFragment
        // The complete entry goes in where the keypad's listener hands it on.
        lock.viewModel.viewModelScope.launch { enterPassword(lock.viewModel, "1234") }
        AppStart.run(2000)
        assertTrue(host.primaryNavigationFragment is TransactionFragment)
    }

    @Test
    @Config(application = MyDApplication::class)
    fun theLostPinScreenMailsACodeAndAsksBeforeMailingAgain() {
        val host = startLocked(13)
        runBlocking { RealmWriter().getRealm().write {
            copyToRealm(MyData().apply { userInfo = UserInfo().apply { profile = UserProfile().apply { email = "user@example.com" } } }, UpdatePolicy.ALL)
        } }
        host.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.tv_lost_password).performClick()
        AppStart.eventually(true) { host.primaryNavigationFragment is LostPasswordFragment }
        val lost = host.primaryNavigationFragment!!
        lost.requireView().findViewById<View>(R.id.btn_send_email).performClick()
        AppStart.eventually(1) { server.openApi.pinMails.size }
        // "Didn't get the mail?" asks first; only its confirm mails a new code.
        lost.requireView().findViewById<View>(R.id.tv_not_receiving_email).performClick()
        AppStart.run(500)
        assertEquals(1, server.openApi.pinMails.size)
        val ask = lost.childFragmentManager.fragments.single() as PinCodeResendDialog
        (ask.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.eventually(2) { server.openApi.pinMails.size }
    }
}
