/*
 * Creates the encrypted backup zip, then uploads it to Drive in the background. The outcome is
 * posted to `backupResult` rather than returned.
 */
package app.backup

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun createBackupFileCoroutine(
    viewModel: DataBackupViewModel,
    fileName: String,
    backUpId: String
) {
    // `savedPassword` must already hold a value, because `!!` throws when it is null.
    val zipFilePath = viewModel.backupUsecase.createBackupZipFile(fileName, viewModel.savedPassword.value!!)
    // An empty path counts as a failed zip step. It is reported as `ErrorResult(1)` and no upload
    // is started.
    if (zipFilePath == "") {
        viewModel.backupResult.value = BackupResult.ErrorResult(1, null)
        return
    }
    // The function returns right after launching, so callers learn the upload outcome only by
    // observing `backupResult`.
    viewModel.viewModelScope.launch {
        try {
            // 구글 드라이브로 전송하는 로직
            val driveManager = viewModel.googleDriverManager
            withContext(Dispatchers.IO) {
                driveManager.uploadBackup("odmBackup.zip", backUpId)
            }
            // Code 2 marks a finished upload. The catch below reports an upload failure with the
            // same code 2 as an error.
            viewModel.backupResult.value = BackupResult.CodeResult(2)
        } catch (e: Exception) {
            viewModel.backupResult.value = BackupResult.ErrorResult(2, e)
        }

    }
}
