/*
 * Restores a backup made by CreateBackupFile from the odm.backup folder in the user directory. It
 * reads myData.json and hands the decoded data to the repository, then reads userCredential.json
 * and saves it to the credential store. Last, it copies the certificate folder back on the IO
 * dispatcher. Each part is skipped when its source is missing.
 */
package app.backup3

import app.backup2.BackupMyDataDto
import com.google.android.gms.internal.measurement.AppLogger
import credential.UserCredential
import okio.Path.Companion.toPath as toFilePath
import fileio.buffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestoreBackupFile(
    private val repository: BackupRepository,
    private val userDir: String,
) {
    suspend operator fun invoke(): Boolean {
        try {
            val dispatcher = repository.dispatcher
            val path = userDir.toFilePath()

            if (!dispatcher.exists(path)) {
                return false
            }

            val backupDir = "$userDir/odm.backup"
            val myDataFilePath = "$backupDir/myData.json"
            // The steps run in a fixed order and are not undone: if the credential file fails to
            // decode, the data restored here stays applied and the result is false.
            if (dispatcher.exists(myDataFilePath.toFilePath(false))) {
                val myDataJson = buffer(dispatcher.source(myDataFilePath.toFilePath(false))).use { source ->
                    source.readUtf8()
                }
                val myDataDto = repository.json.decodeFromString(BackupMyDataDto.Companion.serializer(), myDataJson)
                repository.restoreBackup(myDataDto)
            }

            val userCredentialFilePath = "$backupDir/userCredential.json"
            if (repository.dispatcher.exists(userCredentialFilePath.toFilePath())) {
                val userCredentialJson = buffer(repository.dispatcher.source(userCredentialFilePath.toFilePath(false))).use { source ->
                    source.readUtf8()
                }
                val userCredentialDto = repository.json.decodeFromString(UserCredential.Companion.serializer(), userCredentialJson)
                repository.userCredentialStore.saveCredential(userCredentialDto)
            }

            withContext(Dispatchers.IO) {
                CopyCertificateDirectory(
                    repository,
                    "$backupDir/Certificate",
                    "$userDir/Certificate"
                ).invoke()
            }

            // True means no step threw, not that any backup file was found.
            return true

        } catch (e: Exception) {
            AppLogger.error("BackupRepository, restoreBackupFile(), message: ${e.message}")
            return false
        }
    }
}
