/*
 * Loads the certificates and exposes them as LiveData of display rows. updateUiState stores each
 * fetched list in a StateFlow, and items passes every value through ItemsFlow. If getCertificates
 * throws, the stored list is empty, so the screen shows the empty-state row.
 */
package app.certificate2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.cert.CertificateMetaData
import app.usecase.CertificateUsecase
import kotlinx.coroutines.flow.MutableStateFlow

class CertificateSelectViewModel(private val certUseCase: CertificateUsecase) : ViewModel() {

    private val uiState = MutableStateFlow<List<CertificateMetaData>>(emptyList())

    /**
     * asLiveData collects only while observed, and StateFlow replays the latest list to each new
     * collection.
     */
    val items = ItemsFlow(uiState).asLiveData()

    fun updateUiState(context: Context) {
        certUseCase.configureServer(context)
        certUseCase.certManager
            .let { certManager ->
                try {
                    Result.success(certManager.getCertificates())
                } catch (e: Exception) {
                    Result.failure(e)
                }
            }
            .getOrNull()
            .let { uiState.value = it ?: emptyList() }
    }
}
