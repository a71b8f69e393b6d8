package app.ui.fenmetec

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.usecase.FinanceUsecase
import kotlinx.coroutines.flow.MutableStateFlow

class FinanceViewModel(
	val financeUsecase: FinanceUsecase
) : ViewModel(){

	/**
	 * This holds the access token. It stays null until getToken succeeds, and downloadMyData
	 * reacts to each new value.
	 */
	val stateFlow:  MutableStateFlow<String?> = MutableStateFlow(null)

	// 다운로드 버튼 상태
	val downloadStatus = MutableLiveData<Int>(0)
	/**
	 * Like downloadStatus: 0 at start, 1 while running, 2 once finished, whether it succeeded or
	 * failed.
	 */
	val tokenStatus = MutableLiveData<Int>(0)

	val errorCode = MutableLiveData<String?>("")

	val errorMessage = MutableLiveData<String?>("")

	companion object
}
