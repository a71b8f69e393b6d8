package ui.screenlock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.usecase.AuthStatusChecker

/** The lock screen: checks a complete PIN entry against the lock password. */
class PasswordViewModel(val screenLockUsecase: AuthStatusChecker) : ViewModel() {

    /** The outcome of the last complete entry: true when it is the lock password. */
    val passwordResultLiveData: MutableLiveData<Boolean?> = MutableLiveData(null)
}
