/*
 * Holds the state that the password actions share: a numeric state code starting at 3, three
 * boolean flags, and the first entered password, which starts empty.
 */
package app.screenlock.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.usecase.AuthStatusChecker

class PasswordSettingViewModel(val screenLockUsecase: AuthStatusChecker) : ViewModel() {

    val stateLiveData: MutableLiveData<Int> =
        MutableLiveData(3)
    val confirmResultLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val mismatchLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val validLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    var password: String = ""
}
