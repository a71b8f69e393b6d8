/*
 * Builds a backup folder named odm.backup inside the user directory and returns its path. The
 * repository's collected data and the stored user credential are each serialized with the
 * repository's JSON instance and written as UTF-8 files. The certificate folder is then copied in
 * through CopyCertificateDirectory on the IO dispatcher. An empty string signals failure, whether
 * the user directory is absent or any step throws.
 */
package app.backup3

import app.backup2.BackupMyDataDto
import com.google.android.gms.internal.measurement.AppLogger
import credential.UserCredential
import okio.Path.Companion.toPath as toFilePath
import fileio.buffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateBackupFile(
    private val repository: BackupRepository,
    private val userDir: String,
) {
    suspend operator fun invoke() : String {
        try {
            val dispatcher = repository.dispatcher
            val path = userDir.toFilePath()

            if (!dispatcher.exists(path)) {
                return ""
            }

            val backupDir = "$userDir/odm.backup"
            // This is created before the writes below, which put their files directly in it.
            dispatcher.createDirectories(backupDir.toFilePath(false))

            val myDataDto = repository.collectBackup()
            val myDataJson = repository.json.encodeToString(BackupMyDataDto.Companion.serializer(), myDataDto)
            buffer(
                dispatcher.sink("$backupDir/myData.json".toFilePath(false))
            ).use { sink ->
                sink.write(myDataJson.toByteArray(Charsets.UTF_8))
            }
            val userCredential = repository.userCredentialStore.loadCredential()
            val userCredentialJson = repository.json.encodeToString(UserCredential.Companion.serializer(), userCredential)
            buffer(
                dispatcher.sink("$backupDir/userCredential.json".toFilePath())
            ).use { sink ->
                sink.write(userCredentialJson.toByteArray(Charsets.UTF_8))
            }
            withContext(Dispatchers.IO) {
                CopyCertificateDirectory(
                    repository,
                    "$userDir/Certificate",
                    "$backupDir/Certificate"
                ).invoke()
            }

            return backupDir

        } catch (e: Exception) {
            // Files written before the failure stay on disk, and only this log entry and the empty
            // return report it.
            AppLogger.error("BackupRepository, createBackupFile(), message: ${e.message}")
            return ""
        }
    }
}
