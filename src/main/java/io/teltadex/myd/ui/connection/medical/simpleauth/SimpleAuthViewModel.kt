/*
 * Holds the input state of a simple-authentication form and relays the auth engine's callbacks
 * into observable flags. The five form LiveData values are turned into flows and combined into
 * uiState, a single Boolean that tells whether the form may be submitted. The engine reports
 * through scrappingCallback, and each callback posts its result by launching a coroutine in
 * viewModelScope that writes one of the MutableStateFlow fields. When the engine asks for two-way
 * auth, the request is stored on dataConnectUsecase, and setSimpleAuthDone later sends the user's
 * answer back through torberioService.
 */
package io.teltadex.myd.ui.connection.medical.simpleauth

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.AppLogger
import torberio.auth.AuthCallback
import torberio.auth.TorberioAuthRequest
import torberio.auth.TorberioEngineException
import torberio.auth.TorberioException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import app.usecase.DataConnectUsecase

class SimpleAuthViewModel constructor(
    val dataConnectUsecase: DataConnectUsecase,
) : ViewModel() {
    var startTime: Instant? = null

    companion object {
        const val medicalTypeKey: String = "medicalType"
        const val isUpdateKey: String = "isUpdate"
    }

    val nameState: MutableLiveData<String> = MutableLiveData()
    val phoneState: MutableLiveData<String> = MutableLiveData()
    val birthdateState: MutableLiveData<String> =
        MutableLiveData()
    val acceptState: MutableLiveData<Boolean> =
        MutableLiveData(false)
    val kakaotalkCheckedState: MutableLiveData<Boolean> = MutableLiveData(false) // 카카오톡 체크 여부
    val naverCheckedState: MutableLiveData<Boolean> = MutableLiveData(false) // 네이버 체크 여부
    val tossCheckedState: MutableLiveData<Boolean> = MutableLiveData(false) // 토스 체크 여부

    private val _kakaotalk = MutableStateFlow(false)
    val kakaotalk = _kakaotalk

    private val _naver = MutableStateFlow(false)
    val naver = _naver

    private val _medicalType = MutableStateFlow(-1)
    val medicalType = _medicalType

    private val _simpleAuthDone = MutableStateFlow(false)
    val simpleAuthDone = _simpleAuthDone

    /**
     * True as soon as any one of the three provider checkboxes is checked; all three start as
     * false, so this flow has a value from the start.
     */
    private val authTypeFilled =
        combine(kakaotalkCheckedState.asFlow(), naverCheckedState.asFlow(), tossCheckedState.asFlow()) { kakaotalk, naver, toss ->
            kakaotalk || naver || toss
        }

    /**
     * combine emits only after every source has a value, and name, phone and birthdate start
     * empty, so nothing is emitted until all three are set. Example: name "A", phone "0101234"
     * (length 7, above 6), birthdate "19900101" (exactly 8 characters), one provider checked and
     * accept true gives true; a 6-character phone gives false.
     */
    val uiState = combine(
        nameState.asFlow(),
        phoneState.asFlow(),
        birthdateState.asFlow(),
        authTypeFilled, // Combined flow for auth types
        acceptState.asFlow()
    ) { name, phone, birthdate, authTypeFilled, accept ->
        val result = (name.isNotEmpty()
                && phone.length > 6
                && birthdate.length == 8
                && authTypeFilled // Use the combined flow
                && accept
                )

        result
    }.asLiveData()

    /**
     * The setters called here each launch their own coroutine, so the flag updates land after the
     * callback method returns.
     */
    val scrappingCallback = object : AuthCallback {
        override fun onSuccess(data: String) {
            AppLogger.debug("scrappingResultCallback, onSuccess")
        }

        // Stops loading and raises simpleAuthDone through setAuthRequired, then keeps the request
        // so that setSimpleAuthDone can answer it.
        override fun onTwoWayAuth(authRequest: TorberioAuthRequest) {
            AppLogger.debug("scrappingResultCallback, onTwoWayAuth")
            setLoading(false)
            setAuthRequired(true)
            viewModelScope.launch {
                setTwoWayAuthRequired(true, authRequest)
            }
        }

        override fun onSaved() {
            AppLogger.debug("scrappingResultCallback, onSaved")
            setLoading(false)
            viewModelScope.launch {
                setDone(true)
            }
        }

        // Only engine exceptions carry a code, which is forwarded through showErrorCode; other
        // exceptions are only logged. Both paths end with loading off and simpleAuthDone set to
        // true.
        override fun onError(exception: TorberioException) {
            AppLogger.debug("scrappingResultCallback, onError")

            if (exception is TorberioEngineException) {
                val errorCode = exception.code
                AppLogger.error("scrappingResultCallback, errorCode : $errorCode")
                showErrorCode(errorCode)
            } else {
                AppLogger.error("scrappingResultCallback, error " + Log.getStackTraceString(exception))
            }

            setLoading(false)
            setAuthRequired(true)
        }

        override fun onCancel() {
            AppLogger.debug("scrappingResultCallback, onCancel")
            setLoading(false)
            showErrorCode(2102)
        }
    }

    fun showErrorCode(errorCode: Int) = viewModelScope.launch {
        setErrorCode(errorCode)
    }

    fun setAuthRequired(
        value: Boolean
    ) = viewModelScope.launch {
        setGoNextPage(value)
    }

    fun setLoading(
        value: Boolean
    ) = viewModelScope.launch {
        setLoadingStatus(value)
    }

    /**
     * The private setters each write one flow: done into naver, the error code into medicalType,
     * the next-page flag into simpleAuthDone and loading into kakaotalk, so observers must read
     * those flows for these events.
     */
    private fun setDone(done: Boolean) {
        _naver.value = done
    }

    private fun setErrorCode(errorCode: Int) {
        _medicalType.value = errorCode
    }

    private fun setGoNextPage(goNextPage: Boolean) {
        _simpleAuthDone.value = goNextPage
    }

    private fun setLoadingStatus(loading: Boolean) {
        _kakaotalk.value = loading
    }

    /** Keeps the request, so that the user's answer can be sent back to the waiting job. */
    private fun setTwoWayAuthRequired(twoWayAuthRequired: Boolean, settings: TorberioAuthRequest) {
        // A false flag leaves any stored request as it was.
        if (twoWayAuthRequired) {
            dataConnectUsecase.errorCallback = settings
        }
    }

    fun setSimpleAuthDone(value: Boolean) {
        AppLogger.debug("setSimpleAuthDone, $value")
        // Uses the request stored by onTwoWayAuth; if none was stored, no answer is sent, but a
        // true value still turns loading on.
        val callback = dataConnectUsecase.errorCallback
        if (callback != null) {
            dataConnectUsecase.torberioService.sendAuthResult(callback, value)
        }
        if (value) {
            setLoading(true)
        }
    }
}
