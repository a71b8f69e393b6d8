/*
 * Holds the restore screen's state and the operations that fill it. Restore paths report by
 * writing a StartupOutcome to restoreResult. Success gives Empty and a restore error gives Failure
 * with status code 1, while startRestoreProcess uses status code 0 for Drive download failures.
 * googleDriverManager and backUpFileInfo are assigned from outside and must be set before
 * startRestoreProcess reads them.
 */
package app.startup

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import androidx.compose.ui.platform.t1_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.backup.GoogleDriverManager
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import app.envconfig.EnvironmentVarProvider
import app.usecase.BackupUsecase
import com.google.android.gms.internal.measurement.AppLogger
import com.heenam.torberio.Engine
import credentials.CredentialStore
import vh.a_2

class RestoreViewModel(val backupUsecase: BackupUsecase) : ViewModel() {
    var loadingState = MutableLiveData<Boolean>()
    var restoreResult = MutableLiveData<StartupOutcome>()
    lateinit var backUpFileInfo: a_2
    lateinit var googleDriverManager: GoogleDriverManager

    /**
     * Maps a Result to an outcome. Because it assigns LiveData.value, it must be called on the
     * main thread.
     */
    fun postRestoreResult(result: Result<Any?>) {
        val exception: Throwable? = result.exceptionOrNull()
        when {
            result.isSuccess -> restoreResult.value = StartupOutcome.Empty()
            exception != null -> restoreResult.value =
                StartupOutcome.Failure(statusCode = 1, exception = exception)

            else -> restoreResult.value = StartupOutcome.Failure(
                statusCode = 1,
                exception = Exception("RestoreViewModel, restoreUserIdentification(), unknown exception")
            )
        }
    }

    /**
     * A failed restore, such as a wrong password, is posted as Failure with status code 1.
     */
    suspend fun restoreBackUpFile(context: Context, password: String) {
        try {
            // Passes the app's files directory path and the password to the backup use case. Any
            // Exception it throws becomes the Failure below.
            backupUsecase.restoreBackupZipFile(context.filesDir.path, password)
            AppLogger.info("RestoreViewModel::restoreBackUpFile::onSuccess")
            restoreResult.value = StartupOutcome.Empty()
        } catch (e: Exception) {
            restoreResult.value = StartupOutcome.Failure(statusCode = 1, exception = e)
        }
    }

    /** Restores the account from the file picked. */
    fun restore(result: ActivityResult) {
        viewModelScope.launch {
            // The intent's data URI may be null, which restoreIdentityFromFile turns into a
            // Failure. The Context comes from Koin's global container.
            restoreIdentityFromFile(result.data?.data, this@RestoreViewModel, GlobalContext.get().get<Context>())
        }
    }

    fun initTorberio(context: Context) {
        val credentialStore = CredentialStore(
            preferenceStore = DelegatingPreferenceStore(EncryptedPreferences(context))
        )
        // The engine is set up only when stored credentials exist, since its license key comes
        // from the environment config built on them.
        if (credentialStore.loadCredential().hasCredentials()) {
            val envConfig = EnvironmentVarProvider(credentialStore).get("torberioLicense")
            Engine.getInstatnce(context).also {
                it.setAutoStop(true)
                it.setThreadCount(8)
                it.setLicenseKey(envConfig)
            }.run {
                // Shared engine instance used after setup
                t1_2.a = this
            }

        }
    }
}
