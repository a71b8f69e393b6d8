/*
 * View model that sets up the Engine from stored credentials and writes an account backup before
 * recording an attestation result. initEngine reads encrypted preferences, wraps them in a
 * DelegatingPreferenceStore and a CredentialStore, and configures the Engine only when the loaded
 * credential is valid. backupAccount first checks for an existing backup and writes a new one only
 * if none exists and the credential has a did. On Android Q and later it uses a pending MediaStore
 * entry; below Q it writes a plain file. The state flow is filled by the getAttestationToken
 * extension.
 */
package onboarding

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.compose.ui.platform.t1_2
import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.measurement.AppLogger
import com.heenam.torberio.Engine
import credentials.CredentialStore
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import date.format2
import app.envconfig.EnvironmentVarProvider
import kotlinx.coroutines.flow.MutableStateFlow
import app.usecase.BackupUsecase
import app.usecase.JsBridgeUsecase
import app.usecase.StartupUsecase
import java.io.File
import java.io.FileOutputStream
import java.util.Date

class OnboardingViewModel(
    val onboardingUsecase: JsBridgeUsecase,
    val backupUsecase: BackupUsecase,
    val startupUsecase: StartupUsecase
) : ViewModel() {
    /**
     * Holds the latest (callbackId, payload) pair; it stays null until the first result is
     * published.
     */
    val state = MutableStateFlow<Pair<String?, String>?>(null)

    /**
     * Builds a new preference-to-credential chain on each call. When the credential is not valid,
     * t1_2.a is left unchanged.
     */
    fun initEngine(context: Context){
        val encryptedPrefs = EncryptedPreferences(context)
        val preferenceStore = DelegatingPreferenceStore(encryptedPrefs)
        val credentialStore = CredentialStore(preferenceStore)
        if(credentialStore.loadCredential().isValid()) {
            // The !! throws NullPointerException if torberioLicense has no value.
            val torberioLicense = EnvironmentVarProvider(credentialStore).get("torberioLicense")!!
            // The apply block runs before the assignment, so t1_2.a receives an instance that
            // already has auto stop, 8 threads and the license key set.
            t1_2.a = Engine.getInstatnce(context).apply {
                setAutoStop(true)
                setThreadCount(8)
                setLicenseKey(torberioLicense)
            }
        }
    }


    /**
     * Writes jsonString as an account backup at most once, then hands the same string to
     * saveAttestationResult and returns that call's result.
     */
    suspend fun backupAccount(
        context: Context,
        jsonString: String
    ) : String {

        val accountFile = backupUsecase.accountFile

        // On Q and later, existence is decided by a MediaStore query over the package documents
        // path; below Q it is accountFile.exists().
        val isBackupAlreadyFileExists: Boolean = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val timeStamp: String = Date().format2("yyyyMMddHHmmss")
            // Wrapping the path in % makes the LIKE match any relative_path that contains the
            // package documents path.
            val fileImagesPath = "%" + backupUsecase.getDocumentsPackagePath(context) + "%"
            val selection = "relative_path like ? and _display_name like ?"
            // The name pattern matches any myd_account_V3_ backup, whatever its stamp.
            val selectionArgs = arrayOf(fileImagesPath, "%" + "myd_account_V3_" + "%")

            val cursor: Cursor? = context.contentResolver.query(
                MediaStore.Files.getContentUri("external_primary"),
                backupUsecase.projection,
                selection, selectionArgs, null
            )

            // A null cursor counts as zero matches, so a failed query is treated as no existing
            // backup.
            val count = cursor?.count ?: 0

            cursor?.close()
            count > 0

        } else {
            accountFile.exists()
        }

        AppLogger.info("BackupUsecase, fileExist() : $isBackupAlreadyFileExists")
        if (!isBackupAlreadyFileExists) {

            // A backup is written only when the stored credential has a non-empty did; otherwise
            // the method skips straight to the attestation result.
            if(backupUsecase.credentialStore
                    .loadCredential().did
                    .isNotEmpty()
            ) {

                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    val timeStamp: String = Date().format2("yyyyMMddHHmmss")
                    val contentValues = ContentValues()

                    with(contentValues) {
                        // The yyyyMMddHHmmss stamp gives a 14-digit suffix, so each backup gets a
                        // distinct name that still matches the myd_account_V3_ pattern queried
                        // above.
                        put(MediaStore.MediaColumns.DISPLAY_NAME, "myd_account_V3_" + timeStamp)
                        put(MediaStore.MediaColumns.MIME_TYPE, "text/plain")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, backupUsecase.getDocumentsPackagePath(context))
                        // IS_PENDING 1 keeps the entry pending while it is written; it is set back
                        // to 0 below only after a successful write.
                        put(MediaStore.MediaColumns.IS_PENDING, 1)
                    }

                    val contentResolver = context.contentResolver
                    val contentUri = MediaStore.Files.getContentUri("external_primary")
                    val fileUri: Uri? = contentResolver.insert(contentUri, contentValues)

                    // A null Uri from insert skips the write entirely.
                    if(fileUri != null) {
                        AppLogger.debug("BackupUsecase, backup(), fileUri : $fileUri")

                        // The pending flag is cleared only after the descriptor is closed
                        val isWritten = try {
                            // A null descriptor gives false, and so does any exception while
                            // opening or writing; in both cases the entry stays pending.
                            contentResolver.openFileDescriptor(fileUri, "w", null).use { pfd ->
                                pfd?.let {
                                    FileOutputStream(it.fileDescriptor).use { fos ->
                                        backupUsecase.writeToStream(context, fos, jsonString)
                                    }
                                    true
                                } ?: false
                            }
                        } catch (e: Exception) {
                            false
                        }

                        if (isWritten) {
                            // Clearing drops the earlier columns, so the update changes only
                            // IS_PENDING.
                            contentValues.clear()
                            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                            contentResolver.update(fileUri, contentValues, null, null)
                            AppLogger.info("BackupUsecase, backup(), user identity is successfully backed up")
                        }
                    }
                } else {
                    // Below Q, the directory at myDirPath is created if missing before accountFile
                    // is recreated and written.
                    val file = File(backupUsecase.myDirPath)

                    try {
                        if (!file.exists()) {
                            file.mkdirs()
                        }

                        if (accountFile.exists()) {
                            accountFile.delete()
                        }

                        accountFile.createNewFile()

                        backupUsecase.writeToStream(context, FileOutputStream(accountFile), jsonString)

                        AppLogger.info("BackupUsecase, backup(), user identity is successfully backed up")

                    } catch (e: Exception) {
                    }
                }
            }

        } else {
            AppLogger.debug("BackupUsecase, backup() file already exist")
        }


        // This runs on every path, including skipped or failed backups, so the returned value does
        // not reflect the backup outcome.
        return onboardingUsecase.jsBridgeService.saveAttestationResult(jsonString)
    }
}
