/*
 * Keeps the state of a shopping-mall login screen and turns the login engine's callbacks into
 * values the UI observes. Text fields feed idInput and passwordInput, whose combined flow enables
 * login, while the identity fields live in the SavedStateHandle. On creation the class registers
 * its AuthCallback with the use case. The engine then reports two-way auth, save, error or cancel,
 * and each branch updates the StateFlows and LiveData and turns loading off. After the screen
 * handles a result, handleResultCode resets that state so the next attempt starts clean.
 */
package app.shoppingmall.login

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.common.util.defaultJson
import app.usecase.DataConnectUsecase
import com.google.android.gms.internal.measurement.AppLogger
import torberio.auth.AuthCallback
import torberio.auth.AuthMethod as AuthType
import torberio.auth.TorberioAuthRequest
import torberio.auth.TorberioEngineException
import torberio.auth.TorberioException
import torberio.auth.TwoWayAuthSecureNumberData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class ShoppingMallLoginViewModel(
  val savedStateHandle: SavedStateHandle,
  val dataConnectUsecase: DataConnectUsecase,
) : ViewModel() {

  /**
   * Holds the code of the last engine exception from onError; handleResultCode sets it back to
   * null.
   */
  private val _errorCode: MutableStateFlow<Int?> = MutableStateFlow(null)
  val errorCode: StateFlow<Int?>
    get() = _errorCode

  /**
   * In this class only handleResultCode writes _id and _isLoginFulfilledFlag, each back to its
   * empty value.
   */
  private val _id: MutableStateFlow<String> = MutableStateFlow("")
  val id: StateFlow<String>
    get() = _id

  private val _isLoginFulfilledFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
  val isLoginFulfilledFlag: StateFlow<Boolean>
    get() = _isLoginFulfilledFlag

  /**
   * True from onTwoWayAuth until onSaved, onError, onCancel or handleResultCode sets it back to
   * false.
   */
  private val _isTwoWayAuthRequired: MutableStateFlow<Boolean> = MutableStateFlow(false)
  val isTwoWayAuthRequired: StateFlow<Boolean>
    get() = _isTwoWayAuthRequired

  /**
   * Set true when a two-way request of any type other than SMS arrives.
   */
  private val _isVerificationDone: MutableStateFlow<Boolean> = MutableStateFlow(false)
  val isVerificationDone: StateFlow<Boolean>
    get() = _isVerificationDone

  /** 로그인 정보 입력 영역 */
  val idInput = MutableLiveData<String>()
  val passwordInput = MutableLiveData<String>()
  val twoWayAuthSuccess = MutableLiveData<Boolean>()
  private val _isButtonEnabled = MutableLiveData(true)
  val isButtonEnabled: LiveData<Boolean>
    get() = _isButtonEnabled

  /**
   * Emits nothing until both fields have had a value, because asFlow of a LiveData without a value
   * waits. After that it is true only when neither field is empty: id "a" with password "" gives
   * false.
   */
  val isLoginFulfilled =
    combine(idInput.asFlow(), passwordInput.asFlow()) { id, password ->
        id.isNotEmpty() && password.isNotEmpty()
      }
      .asLiveData()

  /** 본인인증 정보 입력 영역 */
  val isSerfVerificationFulfilled =
    combine(
        savedStateHandle.getLiveData<String>("name").asFlow(),
        savedStateHandle.getLiveData<String>("frontResidentNumber").asFlow(),
        savedStateHandle.getLiveData<String>("rearResidentNumber").asFlow(),
        savedStateHandle.getLiveData<Int>("telecom").asFlow(),
        savedStateHandle.getLiveData<String>("phoneNumber").asFlow(),
      ) { name, storedFrontResidentNumber, rearResidentNumber, telecom, phoneNumber ->
        name.isNotEmpty() &&
          storedFrontResidentNumber.isNotEmpty() &&
          rearResidentNumber.isNotEmpty() &&
          telecom > 0 &&
          phoneNumber.isNotEmpty()
      }
      .asLiveData()

  /** 본인인증 방식: 휴대폰 인증이면 true, PASS 인증이면 false. */
  val isPhoneAuth = MutableLiveData(false)

  /** 본인인증 입력값: 각 칸은 그 이름으로 [savedStateHandle]에 담기고 [isSerfVerificationFulfilled]가 읽는다. */
  val formInputs = FormInputs(savedStateHandle)

  private val scrappingResultCallback: AuthCallback =
    object : AuthCallback {
      override fun onSuccess(data: String) {
        AppLogger.debug("scrappingResultCallback, onSuccess")
      }

      // Turns loading off and publishes the flag, the pending request and, for secure-number
      // requests, the image the code is read from.
      override fun onTwoWayAuth(authRequest: TorberioAuthRequest) {
        AppLogger.debug("scrappingResultCallback, onTwoWayAuth")
        showMessage("TwoWay Auth Required")
        setLoading(false)
        viewModelScope.launch {
          _isTwoWayAuthRequired.value = true

          // Keeps the request on the use case so that the code typed later is sent with it.
          dataConnectUsecase.errorCallback = authRequest
          var bitmap: Bitmap? = null
          if (authRequest.authType == AuthType.SECURE_NUMBER) {
            val data = authRequest.data
            // The image arrives as a comma separated value whose last part is Base64
            val encodedImage: String? =
              try {
                // For example, a value "x,QUJD" keeps "QUJD", and a value with no comma keeps the
                // whole string.
                defaultJson()
                  .decodeFromString(TwoWayAuthSecureNumberData.serializer(), data)
                  .paramExtInfo
                  .reqSecureNo
                  .split(",")
                  .last()
              } catch (e: Exception) {
                AppLogger.error("TwoWayAuthSecureNumberData, from(), data : $data, ${e.stackTraceToString()}")
                null
              }

            // A failed parse leaves the bitmap null, and decodeByteArray also returns null when
            // the bytes are not an image.
            if (encodedImage != null) {
              val decodedRaw = Base64.decode(encodedImage, Base64.DEFAULT)
              bitmap = BitmapFactory.decodeByteArray(decodedRaw, 0, decodedRaw.size)
            }
          }

          // Posted for every two-way request, so a request without an image clears the previous
          // one.
          secureNumberImage.postValue(bitmap)
        }

        // For SMS, run returns the launched Job, so the elvis branch runs only for other types.
        // SMS marks twoWayAuthSuccess, and any other type marks verification as done.
        authRequest.takeIf { it.authType == AuthType.SMS }?.run {
          viewModelScope.launch { twoWayAuthSuccess.postValue(true) }
        } ?: viewModelScope.launch { _isVerificationDone.value = true }
      }

      override fun onSaved() {
        AppLogger.debug("scrappingResultCallback, onSaved")
        showMessage("done")
        setLoading(false)
        viewModelScope.launch { _isTwoWayAuthRequired.value = false }
      }

      override fun onError(exception: TorberioException) {
        AppLogger.debug("scrappingResultCallback, onError")

        // Engine exceptions carry a code that goes to errorCode; any other kind shows its stack
        // trace as the message.
        if (exception is TorberioEngineException) { onOneTwoWayError(exception) } else {
          onErrorWithoutEngineException(exception)
        }
        setLoading(false)
        viewModelScope.launch { _isTwoWayAuthRequired.value = false }
      }

      override fun onCancel() {
        AppLogger.debug("scrappingResultCallback, onCancel")
        showMessage("cancelled")
        setLoading(false)
        viewModelScope.launch { _isTwoWayAuthRequired.value = false }
      }

      private fun onErrorWithoutEngineException(exception: TorberioException){
        AppLogger.error("scrappingResultCallback, ${exception.stackTraceToString()}")
        val msg = Log.getStackTraceString(exception)
        showMessage(msg)
      }

      private fun onOneTwoWayError(exception: TorberioException) {

        // The cast holds because `onError` calls this only for `TorberioEngineException`.
        val errorCode = (exception as TorberioEngineException).code
        AppLogger.error(
          "scrappingResultCallback, errorCode : $errorCode, message : ${exception.message}, throwable : ${exception.stackTraceToString()}"
        )
        showMessage("${errorCode}")

        viewModelScope.launch { _errorCode.value = errorCode }
      }

    }

  // The use case hands the login's result to this callback.
  init {
    // Assigned once here, so every later login through this use case reports back to this
    // instance.
    dataConnectUsecase.eventCallback = scrappingResultCallback
  }

  val messageState = MutableLiveData<String>()
  val secureNumberImage = MutableLiveData<Bitmap?>(null)
  val waitingMessage = MutableLiveData<String>()
  val isLoadingState = MutableLiveData<Boolean>()

  /** The code of a two-way login as typed, sent on with the waiting request. */
  val authCodeText = MutableLiveData<String>()

  /** The login runs while loading is on; the data fetched after it while its waiting text shows. */
  val loginLoading get() = isLoadingState.asFlow()
  /**
   * True while waitingMessage is non-empty; setLoading(true) fills it and clearWaitingMessage
   * empties it.
   */
  val connectionLoading get() = waitingMessage.asFlow().map { it.isNotEmpty() }

  /** What sends the code: the engine and the request waiting on it. */
  val loginManager get() = dataConnectUsecase

  /** The system keyboard went down and the secure keypad comes up: its entry starts the password anew. */
  fun onKeyboardHidden() {
    passwordInput.value = ""
  }

  /**
   * Posting from a coroutine lets engine callbacks call this from any thread. If several values
   * arrive before the main thread reads them, postValue keeps only the latest.
   */
  fun showMessage(msg: String) = viewModelScope.launch { messageState.postValue(msg) }

  /**
   * Turning loading off leaves the waiting text in place; only clearWaitingMessage removes it.
   */
  fun setLoading(isLoading: Boolean) = viewModelScope.launch {
    isLoadingState.postValue(isLoading)

    if (isLoading) {
      waitingMessage.postValue("데이터 정제중입니다.")
    }
  }

  fun clearWaitingMessage() {
    waitingMessage.postValue("")
  }

  fun handleResultCode(resultCode: Int?) {

    // The four failure codes clear the password but keep the id, so 2801 empties passwordInput
    // only. A code of -1 empties both fields, and null or any other code changes no field.
    if (resultCode in arrayOf(
        RESULT_CODE_LOGIN_FAIL,
        RESULT_CODE_WRONG_ID,
        RESULT_CODE_ACCOUNT_LOCKED,
        RESULT_CODE_LOGIN_NEED_ACTION,
      )
    ) {
      clearWaitingMessage()
      passwordInput.postValue("")
    } else if (resultCode == -1) {
      clearWaitingMessage()
      idInput.postValue("")
      passwordInput.postValue("")
    }

    // Every code, null included, ends here: loading, error, two-way and message state all return
    // to their start values.
    isLoadingState.postValue(false)
    _errorCode.value = null
    _id.value = ""
    _isLoginFulfilledFlag.value = false
    _isTwoWayAuthRequired.value = false
    messageState.postValue("")
    twoWayAuthSuccess.postValue(false)
  }

  /**
   * Result codes that handleResultCode treats as failed logins, after which only the password is
   * entered again.
   */
  companion object {
    private const val RESULT_CODE_LOGIN_FAIL = 2803
    private const val RESULT_CODE_WRONG_ID = 2800
    private const val RESULT_CODE_ACCOUNT_LOCKED = 2801
    private const val RESULT_CODE_LOGIN_NEED_ACTION = 2826
  }
}
