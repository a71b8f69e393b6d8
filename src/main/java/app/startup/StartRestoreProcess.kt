/*
 * Downloads the backup described by backUpFileInfo through googleDriverManager, then restores it
 * with the given password. A download failure posts a Failure with status code 0, and a false
 * result posts nothing.
 */
package app.startup

import android.content.Context
import com.google.android.gms.internal.measurement.AppLogger

suspend fun startRestoreProcess(viewModel: RestoreViewModel, context: Context, value: String) {
    viewModel.googleDriverManager.downLoadBackUpFile(viewModel.backUpFileInfo.j()).run {
        onSuccess {
            AppLogger.info("RestoreViewModel::startRestoreProcess::onSuccess:: $it")
            if (it) viewModel.restoreBackUpFile(context, value)

        }
        onFailure {
            AppLogger.error("RestoreViewModel::startRestoreProcess::downLoadBackUpFile::onFailure${it.stackTraceToString()}")
            viewModel.restoreResult.value =
                StartupOutcome.Failure(statusCode = 0, exception = it)
        }
    }
}
