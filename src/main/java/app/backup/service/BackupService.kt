/*
 * Runs backup creation and restore on the IO dispatcher. Each call builds an app.backup3 command
 * object from the manager and the password, then invokes it at once.
 */
package app.backup.service

import app.backup3.BackupManager
import app.backup3.CreateBackupFile
import app.backup3.DeleteBackupFile
import app.backup3.RestoreBackupFile
import app.datastore.DelegatingPreferenceStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BackupService(
    val backupRepository: BackupManager,
    val preferenceStore: DelegatingPreferenceStore
) {
    suspend fun createBackupFile(password: String): String =
        withContext(Dispatchers.IO) {
            app.backup3.CreateBackupFile(backupRepository, password)()
        }

    suspend fun restoreBackupFile(password: String): Boolean {
        val result = withContext(Dispatchers.IO) {
            app.backup3.RestoreBackupFile(backupRepository, password)()
        }

        // Deletion runs only after the restore step returns. If restore throws, the exception
        // propagates and no deletion happens. Otherwise the restore result is returned once
        // deletion completes.
        withContext(Dispatchers.IO) {
            app.backup3.DeleteBackupFile(backupRepository, password)()
        }

        return result
    }

    companion object
}
