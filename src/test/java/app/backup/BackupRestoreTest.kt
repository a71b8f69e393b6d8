package app.backup

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.picker.BasicBottomSheetDialog
import app.picker.ConfirmDialog
import io.teltadex.myd.AppStart
import io.teltadex.myd.MyDApplication
import io.teltadex.myd.R
import io.teltadex.myd.ui.MainActivity
import io.teltadex.myd.ui.intro.RestorePasswordFragment
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import app.backup.service.BackupService
import app.databinding.FragmentBackUpPasswordSettingBinding
import app.backup3.BackupManager
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import app.startup.BackUpDataInfoJob
import app.startup.RestoreViewModel
import app.startup.StartupOutcome
import app.startup.initGoogleDriveAction
import app.startup.startRestoreProcess
import app.usecase.BackupUsecase
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration
import com.google.android.gms.auth.api.signin.internal.zbn
import com.google.android.gms.common.api.Scope
import credential.UserCredential
import credentials.CredentialStore
import io.teltadex.odmpass.mydata.model.entity.MyData
import io.teltadex.odmpass.mydata.model.entity.auth.BelreVel
import io.teltadex.odmpass.mydata.model.entity.user.UserInfo
import io.teltadex.odmpass.mydata.model.entity.user.UserProfile
import keystore.startKeyStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mydata.realm.RealmWriter
import mydata.writer.StoreCouponMapper
import net.lingala.zip4j.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import realmapi.UpdatePolicy
import java.io.File
import java.io.FileOutputStream
import java.util.Base64
import java.nio.file.Files

// MyData and certificates go into a password-encrypted zip on the (stand-in) Drive and the
// backup date is kept. On a wiped app the backup is found, a wrong password is refused and the
// right one brings the data, credential and certificates back; the account file picked from storage
// restores the credential only on the device that wrote it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackupRestoreTest {
    companion object {
        private var server: standin.StandInServer? = null

        // The started app's splash fetches its web bundle from the stand-in before the restore screens.
        @JvmStatic @BeforeClass fun startServer() { AppStart.freshProcess(); server = standin.StandInServer(port = 0).start() }
        @JvmStatic @AfterClass fun stopServer() { server?.stop() }
    }

    @After fun stopApp() = AppStart.freshProcess()

    private val context = RuntimeEnvironment.getApplication()
    private val drive = Files.createTempDirectory("drive").toFile().also { System.setProperty("myd.drive.dir", it.path) }
    private val realm = RealmWriter()
    private val credentialStore by lazy { CredentialStore(context, DelegatingPreferenceStore(EncryptedPreferences(context))) }
    private val usecase by lazy {
        val preferences = DelegatingPreferenceStore(EncryptedPreferences(context))
        BackupUsecase(credentialStore, BackupService(BackupManager(realm, StoreCouponMapper(), credentialStore), preferences))
    }
    private val certificate get() = File(context.filesDir, "Certificate/1a2b/signCert.der")

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** What Google's sign-in screen leaves behind: the signed-in account in the sign-in store (its file and its cache). */
    private fun signIn(options: GoogleSignInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN) =
        zbn.zba(context).zbc(options, GoogleSignInAccount.fromAccount(Account("user@example.com", "com.google")))

    private fun backUp(password: String): DataBackupViewModel = runBlocking {
        startKeyStore(context)
        credentialStore.saveCredential(UserCredential(did = "did:backup", mid = "m1"))
        realm.getRealm().write {
            copyToRealm(MyData().apply { userInfo = UserInfo().apply { profile = UserProfile().apply { nickName = "백업" } } }, UpdatePolicy.ALL)
            copyToRealm(BelreVel().apply { serviceCode = "NHIS"; certPath = certificate.parent }, UpdatePolicy.ALL)
        }
        certificate.parentFile!!.mkdirs()
        certificate.writeBytes(byteArrayOf(1, 2, 3))
        signIn()
        val viewModel = DataBackupViewModel(usecase)
        initGoogleDriveCoroutine(context, viewModel) {}
        viewModel.savedPassword.value = password
        createBackupFileCoroutine(viewModel, context.filesDir.path, "")
        val until = System.currentTimeMillis() + 10_000
        while (viewModel.backupResult.value == null && System.currentTimeMillis() < until) { idle(); Thread.sleep(20) }
        viewModel
    }

    @Test
    fun anEncryptedBackupOfMyDataAndCertificatesIsUploadedAndItsDateKept() = runBlocking {
        val viewModel = backUp("123456")
        assertTrue(viewModel.backupResult.value is BackupResult.CodeResult)
        val uploaded = drive.resolve("user@example.com").listFiles { f -> f.name.endsWith(".bin") }!!.single()
        val zip = ZipFile(uploaded)
        assertTrue(zip.isEncrypted)
        assertEquals(
            setOf("odm.backup/myData.json", "odm.backup/userCredential.json", "odm.backup/Certificate/1a2b/signCert.der"),
            zip.fileHeaders.map { it.fileName }.filterNot { it.endsWith("/") }.toSet())
        assertFalse(File(context.filesDir, "odmBackup.zip").exists())
        assertTrue(viewModel.backupUsecase.backupService.preferenceStore.observeString("backUpLastDate").first()!!.matches(Regex("\\d{4}\\.\\d{2}\\.\\d{2}")))
    }

    @Test
    fun theBackupIsFoundAndRestoredWithItsPasswordOnly() = runBlocking {
        backUp("123456")
        // A fresh app: no data, no credential, no certificates.
        realm.getRealm().write { delete(query(MyData::class).find()); delete(query(BelreVel::class).find()) }
        credentialStore.saveCredential(UserCredential())
        context.filesDir.resolve("Certificate").deleteRecursively()

        val viewModel = RestoreViewModel(usecase)
        initGoogleDriveAction(this, context, viewModel) {}
        BackUpDataInfoJob(viewModel).getBackUpDataInfo()
        assertEquals(true, viewModel.loadingState.value)

        startRestoreProcess(viewModel, context, "654321")
        assertTrue(viewModel.restoreResult.value is StartupOutcome.Failure)
        assertEquals(null, realm.getRealm().query(MyData::class).first().find())

        startRestoreProcess(viewModel, context, "123456")
        assertTrue(viewModel.restoreResult.value is StartupOutcome.Empty)
        assertEquals("백업", realm.getRealm().query(MyData::class).first().find()!!.userInfo!!.profile!!.nickName)
        assertEquals("NHIS", realm.getRealm().query(BelreVel::class).first().find()!!.serviceCode)
        assertEquals("did:backup", credentialStore.loadCredential().did)
        assertTrue(certificate.readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        assertFalse(File(context.filesDir, "odm.backup").exists())
    }

    @Test
    fun theAccountFileRestoresTheCredentialOnTheDeviceThatWroteItOnly() = runBlocking {
        startKeyStore(context)
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        credentialStore.saveCredential(UserCredential(did = "did:account", besuAddress = "0xb1"))
        val file = File(context.filesDir, "myd_account_V3")
        val appKey = Base64.getUrlEncoder().encodeToString("app-key".toByteArray())
        usecase.writeToStream(context, FileOutputStream(file), """{"appKey":"$appKey","secretKey":"s","iv":"v"}""")
        credentialStore.saveCredential(UserCredential())

        assertTrue(usecase.restoreFrom(context, Uri.fromFile(file)).isSuccess)
        assertEquals("did:account" to "app-key", credentialStore.loadCredential().let { it.did to it.applicationInfo.appKey })

        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-2")
        assertTrue(usecase.restoreFrom(context, Uri.fromFile(file)).isFailure)
    }
    @Test
    @Config(application = MyDApplication::class)
    fun theRestoreScreensOfAFreshAppFindTheBackupAndRefuseAWrongPassword() = runBlocking {
        AppStart.installProviders()
        backUp("123456")
        realm.getRealm().write { delete(query(MyData::class).find()) }
        credentialStore.saveCredential(UserCredential())
        zbn.zba(context).zbb()

        val activity = AppStart.launch() as MainActivity
        AppStart.run(8000)
        activity.findViewById<Button>(R.id.btn_previous_user).performClick()
        AppStart.run(500)
        // The user's identity comes from the account file picked in storage.
        activity.findViewById<Button>(R.id.btn_restore_user_id).performClick()
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
        // The data comes from Drive: the sign-in asks for its app-data scope, Google's screen signs in and hands back OK.
        activity.findViewById<Button>(R.id.btn_restore_data).performClick()
        val signIn = shadowOf(activity).nextStartedActivityForResult
        val asked = signIn.intent.getBundleExtra("config")!!.getParcelable<SignInConfiguration>("config")!!.zba()
        assertTrue(Scope("https://www.googleapis.com/auth/drive.appdata") in asked.scopes)
        signIn(asked)
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
        AppStart.run(2000)
        assertEquals(context.getString(R.string.data_restore_headline_file_exist), activity.findViewById<TextView>(R.id.tv_title).text)
        activity.findViewById<Button>(R.id.btn_restore).performClick()
        AppStart.run(1000)
        val screen = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as RestorePasswordFragment
        // Six dots for the six-digit password, here and on the backup password screen.
        assertEquals(6, screen.binding!!.passcodeIndicator.indicatorCount)
        assertEquals(6, FragmentBackUpPasswordSettingBinding.inflate(activity.layoutInflater, null, false).indicator.indicatorCount)
        // Each complete entry goes in where the keypad's listener hands it on (the keypad can't open here).
        for (password in listOf("654321", "123456")) {
            screen.viewModel.viewModelScope.launch { startRestoreProcess(screen.viewModel, context, password) }
            AppStart.run(2000)
            if (password == "654321") assertEquals(View.VISIBLE, screen.binding!!.tvPasswordInputInvalid.visibility)
            assertEquals(password == "123456", realm.getRealm().query(MyData::class).first().find() != null)
        }
        assertTrue(screen.childFragmentManager.fragments.single() is ConfirmDialog)
    }

    @Test
    @Config(application = MyDApplication::class)
    fun theNoFileScreenGoesBackToTheRestoreChoiceAndALaterBackupIsFound() = runBlocking {
        AppStart.installProviders()
        backUp("123456")
        val account = drive.resolve("user@example.com")
        val aside = drive.resolve("aside").also { account.renameTo(it) }
        zbn.zba(context).zbb()
        val activity = AppStart.launch() as MainActivity
        AppStart.run(8000)
        activity.findViewById<Button>(R.id.btn_previous_user).performClick()
        AppStart.run(500)
        // 데이터 복원 signs in to Drive and looks the backup up.
        fun restoreData() {
            activity.findViewById<Button>(R.id.btn_restore_data).performClick()
            val signIn = shadowOf(activity).nextStartedActivityForResult
            signIn(signIn.intent.getBundleExtra("config")!!.getParcelable<SignInConfiguration>("config")!!.zba())
            shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
            AppStart.run(2000)
        }
        // No backup: 확인, then the system back, leave the no-file screen for the restore choice.
        for (leave in listOf({ activity.findViewById<Button>(R.id.btn_return).performClick() }, { activity.onBackPressedDispatcher.onBackPressed() })) {
            restoreData()
            assertEquals(context.getString(R.string.backup_no_file), activity.findViewById<TextView>(R.id.tv_title_no_data).text)
            leave()
            AppStart.run(1000)
            assertEquals(View.VISIBLE, activity.findViewById<Button>(R.id.btn_restore_data)?.visibility)
        }
        aside.renameTo(account)
        // Made at noon UTC on a whole minute, so its local time text has no seconds field.
        account.listFiles { f -> f.name.endsWith(".properties") }!!.forEach { it.writeText(it.readText().replace(Regex("createdTime=\\d+"), "createdTime=1700049600000")) }
        restoreData()
        assertEquals(context.getString(R.string.data_restore_headline_file_exist), activity.findViewById<TextView>(R.id.tv_title).text)
        assertEquals(context.getString(R.string.data_restore_contents, "2023년 11월 15일"), activity.findViewById<TextView>(R.id.tv_contents).text)
    }

    // The data management screen's backup-complete sheet keeps its texts when the screen is recreated, as on a rotation.
    @Test
    fun theBackupCompleteSheetKeepsItsTextsWhenTheScreenIsRecreated() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        BasicBottomSheetDialog.show(screen.get().supportFragmentManager, "done", context.getString(R.string.data_back_up_result_complete),
            context.getString(R.string.data_back_up_result_complete_content), buttonText = "확인")
        idle()
        screen.recreate()
        idle()
        val sheet = screen.get().supportFragmentManager.findFragmentByTag("done")!!.requireView()
        assertEquals(context.getString(R.string.data_back_up_result_complete), sheet.findViewById<TextView>(R.id.textView_title).text.toString())
        assertEquals(context.getString(R.string.data_back_up_result_complete_content), sheet.findViewById<TextView>(R.id.textView_content).text.toString())
        assertEquals("확인", sheet.findViewById<Button>(R.id.button_confirm).text.toString())
    }
}
