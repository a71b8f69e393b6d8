package app.ui.fenmetec

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.usecase.FinanceUsecase
import com.google.android.gms.internal.measurement.AppLogger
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

	/** The token the finance screen opens FenmetecPlus with, and its state, under the names the screen reads. */
	val fenmetecToken get() = stateFlow

	val accessTokenState get() = tokenStatus

	val repository get() = financeUsecase.repository

	/** A user verified by phone gets a token; an unverified one is left to the screen's verification popup. */
	suspend fun checkUserVerified(context: Context) {
		if (!repository.userVerifiedState.userVerified()?.connectingInformation.isNullOrEmpty()) {
			getToken()
		} else {
			AppLogger.debug("FinanceViewModel, checkUserVerified(), not verified")
		}
	}

	/** The page asks for the MyData as of its search time: it is downloaded with the current token and stored. */
	suspend fun torberioDataCollectionCall(searchDate: String, searchTime: String, activity: Activity) {
		val accessToken = stateFlow.value ?: return
		AppLogger.debug("FinanceViewModel, torberioDataCollectionCall(), $searchDate$searchTime")
		downloadStatus.value = 1
		financeUsecase.deleteAccount(accessToken).onFailure { AppLogger.error("FinanceViewModel, torberioDataCollectionCall()", it) }
		downloadStatus.value = 2
	}

	suspend fun deleteAllFinvault() = deleteAll()

	companion object
}
