/*
 * Holds the import screen's state: the raw input as a StateFlow, a display copy derived from it,
 * and the loading and completed flags that the fragment observes.
 */
package app.certificate2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.usecase.CertificateUsecase
import credentials.CredentialStore
import kotlinx.coroutines.flow.MutableStateFlow

class CertificateImportViewModel(val certUseCase: CertificateUsecase, val userCredentialStore: CredentialStore) : ViewModel() {

	val input = MutableStateFlow("")
	/**
	 * For example, "123-456" becomes "123 - 456".
	 */
	val formattedInput = input.asLiveData().map { it.replace("-", " - ") }
	val loading = MutableLiveData(false)
	val completed = MutableLiveData(false)

	/** The store the import page's address is read from. */
	val credentialStore get() = userCredentialStore
}
