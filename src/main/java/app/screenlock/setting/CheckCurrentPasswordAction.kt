/*
 * Checks a typed password against the screen lock service and reports the result through the
 * shared view model's flags and state code.
 */
package app.screenlock.setting

class CheckCurrentPasswordAction(
    private val viewModel: PasswordSettingViewModel,
    private val password: String
) {
    suspend operator fun invoke() {
        val isValidPassword = viewModel.screenLockUsecase.screenLockService.isValidPassword(password)
        // The flag is set before the state code, so an observer of the state sees the flag already
        // updated.
        viewModel.stateLiveData.value = if (isValidPassword) {
            // 인증 성공
            viewModel.validLiveData.value = true
            3
        } else {
            // 인증 실패
            viewModel.mismatchLiveData.value = true
            6
        }
    }
}
