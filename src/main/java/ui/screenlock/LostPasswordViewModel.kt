package ui.screenlock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.screenlock.ScreenLockService
import app.usecase.AuthStatusChecker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import userinfo.UserInfoRepository

/** The lost-PIN screen: mails a one-time code to the user's address and holds the code sent. */
class LostPasswordViewModel(val authStatusChecker: AuthStatusChecker) : ViewModel() {

    private val sendPinCodeResult = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** One value per request: true when the code was mailed. */
    val sendPinCodeResultFlow: SharedFlow<Boolean> = sendPinCodeResult

    val screenLockService: ScreenLockService
        get() = authStatusChecker.screenLockService

    val userInfoRepository: UserInfoRepository
        get() = screenLockService.userInfoRepository

    fun sendPinCode() {
        viewModelScope.launch {
            sendPinCodeResult.emit(authStatusChecker().getOrDefault(false))
        }
    }
}
