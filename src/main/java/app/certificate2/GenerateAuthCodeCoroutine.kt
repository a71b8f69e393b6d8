/*
 * Fetches an auth number from the view model's certUseCase on the IO dispatcher, logs the call,
 * and writes the number into the view model's input value.
 */
package app.certificate2

import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenerateAuthCodeCoroutine(private val viewModel: CertificateImportViewModel) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            viewModel.run {
                viewModel.certUseCase.getAuthNumber().also {
                    AppLogger.debug("generateAuthCode()")
                    input.value = it
                }
            }
        }
    }
}
