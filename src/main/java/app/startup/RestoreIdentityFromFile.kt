/*
 * Restores the identity from a picked file URI and posts the outcome. A null URI instead posts a
 * Failure with status code 1 and a FileNotFoundException.
 */
package app.startup

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException

suspend fun restoreIdentityFromFile(
    dataUri: Uri?,
    viewModel: RestoreViewModel,
    context: Context
) {
    dataUri?.let { uri ->
        viewModel.backupUsecase.restoreFrom(context, uri)
            .also { viewModel.postRestoreResult(it) }
    }
        ?: run {
            viewModel.restoreResult.value = StartupOutcome.Failure(
                statusCode = 1,
                exception = FileNotFoundException("RestoreViewModel, restoreUserIdentification(), dataUri is null")
            )
        }
}
