/*
 * Exposes the URL from gmoUsecase.gmoService through LiveData. init loads it on viewModelScope,
 * which is cancelled when the ViewModel is cleared.
 */
package app.gmo2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.usecase.GmoUsecase
import kotlinx.coroutines.launch

class GmoViewModel(private val gmoUsecase : GmoUsecase) : ViewModel() {

	val resultLiveData = MutableLiveData<String?>()

	fun init() {
		viewModelScope.launch {
			loadGmoResult()
		}
	}

	suspend fun loadGmoResult() {
		// Setting value requires the main thread, which viewModelScope's default dispatcher
		// provides.
		resultLiveData.value = gmoUsecase.gmoService.getGmoUrl()
	}

}
