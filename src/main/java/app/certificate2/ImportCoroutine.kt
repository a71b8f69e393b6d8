/*
 * Runs the certificate import on the IO dispatcher and reports the outcome through two view model
 * flags: a true result sets loading, while a false or null result or any thrown exception sets
 * completed.
 */
package app.certificate2

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImportCoroutine(private val viewModel: CertificateImportViewModel) {

    suspend fun run() {
        withContext(Dispatchers.IO) {

            AppLogger.debug("import()")

            try {
                // Comparing with true treats every result except true, including null, as failure.
                val result = viewModel.run {
                    certUseCase.importCertificate()
                } == true

                if (result) {
                    // Flag writes are launched in viewModelScope instead of being set here, so
                    // they run on its default Dispatchers.Main.immediate rather than the IO
                    // thread.
                    viewModel.viewModelScope.launch {
                        viewModel.loading.value = true
                    }
                } else {
                    viewModel.viewModelScope.launch {
                        viewModel.completed.value = true
                    }
                }
            } catch (e: Exception) {
                AppLogger.error("CertificateImportViewModel, import()", e)
                viewModel.viewModelScope.launch {
                    viewModel.completed.value = true
                }
            }
        }
    }
}
