/*
 * Runs the backup restore on the IO dispatcher, then posts its Result back on the caller's
 * dispatcher, since postRestoreResult assigns LiveData.value.
 */
package app.startup

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun restoreIdentityFromStorage(
    viewModel: RestoreViewModel,
    context: Context
) {
    val getRestoredResult = withContext(Dispatchers.IO) {
        viewModel.backupUsecase.restore(context)
    }
    viewModel.postRestoreResult(getRestoredResult)
}
