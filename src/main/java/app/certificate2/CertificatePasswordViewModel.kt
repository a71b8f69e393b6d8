package app.certificate2

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.DataConnectUsecase
import kotlinx.coroutines.launch
import torberio.auth.AuthCallback
import torberio.auth.TorberioAuthRequest
import torberio.auth.TorberioEngineException
import torberio.auth.TorberioException

/**
 * Base of the certificate password screens: the password typed on the secure keypad, and the
 * state of the connection job that the password submits.
 */
abstract class CertificatePasswordViewModel(dataConnectUsecase: DataConnectUsecase) : ViewModel() {
    val passwordText = MutableLiveData("")
    val resetCompleted = MutableLiveData(false)
    val loading = MutableLiveData(false)

    /** True once the last typed character has been shown long enough to be masked. */
    val masked = MutableLiveData(true)

    /** STATE_IDLE until the job ends: STATE_DONE once its data is saved, STATE_FAILED otherwise. */
    val state = MutableLiveData(STATE_IDLE)

    /** The engine's code of the last failure; null for other errors. */
    val errorCode = MutableLiveData<Int?>(null)

    val maskTimer: CountDownTimer = object : CountDownTimer(MASK_DELAY, MASK_DELAY) {
        override fun onTick(millisUntilFinished: Long) {
            masked.value = false
        }

        override fun onFinish() {
            masked.value = true
        }
    }

    init {
        dataConnectUsecase.eventCallback = object : AuthCallback {
            override fun onSuccess(data: String) {}

            override fun onSaved() = finish(STATE_DONE, null)

            // A certificate job asks for no extra authentication; a request ends it as failed.
            override fun onTwoWayAuth(authRequest: TorberioAuthRequest) = finish(STATE_FAILED, null)

            override fun onError(exception: TorberioException) =
                finish(STATE_FAILED, (exception as? TorberioEngineException)?.code)

            override fun onCancel() = finish(STATE_FAILED, null)
        }
    }

    /** Starts the connection job with the password, resident number and certificate path. */
    abstract fun submitCertificate(password: String, residenceId: String, filePath: String)

    fun clearPasswordText() {
        passwordText.value = ""
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    private fun finish(result: Int, code: Int?) {
        viewModelScope.launch {
            errorCode.value = code
            loading.value = false
            state.value = result
        }
    }

    override fun onCleared() {
        maskTimer.cancel()
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_DONE = 1
        const val STATE_FAILED = 2
        private const val MASK_DELAY = 1000L
    }
}
