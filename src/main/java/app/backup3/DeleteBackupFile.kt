/*
 * Removes the backup folder and the backup zip from the user directory, each only if it exists. It
 * returns false when the user directory is missing or a delete throws. Otherwise it returns true,
 * including when neither backup existed.
 */
package app.backup3

import com.google.android.gms.internal.measurement.AppLogger
import okio.Path.Companion.toPath as toFilePath

class DeleteBackupFile(
    private val repository: BackupRepository,
    private val userDir: String
) {

    suspend operator fun invoke(): Boolean {
        try {
            val dispatcher = repository.dispatcher
            val path = userDir.toFilePath()

            if (!dispatcher.exists(path)) {
                return false
            }

            val backupDir = "$userDir/odm.backup"
            if (dispatcher.exists(backupDir.toFilePath(false))) {
                val files = dispatcher.listRecursively(backupDir.toFilePath(false))
                // Deepest entries first, so directories are empty when removed
                files.sortedDescending().forEach { item -> dispatcher.delete(item) }
                dispatcher.delete(backupDir.toFilePath(false))
            }

            val backupFile = "$userDir/odmBackup.zip"
            if (dispatcher.exists(backupFile.toFilePath())) {
                dispatcher.delete(backupFile.toFilePath(false))
            }

            return true
        }
        catch (e: Exception) {
            AppLogger.error("BackupRepository, deleteBackupFile(), message: ${e.message}")
            return false
        }
    }
}
