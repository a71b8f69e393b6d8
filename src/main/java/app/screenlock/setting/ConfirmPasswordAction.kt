/*
 * Finishes password setup by comparing a second entry with the first one held in the view model.
 * On a match, a non-empty password is hashed and stored as an active lock, while an empty one is
 * stored as an inactive lock with an empty value, and the confirm flag is raised. On a mismatch,
 * the mismatch flag is raised and the state returns to 3.
 */
package app.screenlock.setting

import com.google.android.gms.internal.measurement.AppLogger
import screenlock.ScreenLockPassword
import app.common.util.Base58
import hash.FarmHashSettings

class ConfirmPasswordAction(
    private val viewModel: PasswordSettingViewModel,
    private val password: String
) {
    suspend operator fun invoke() {
        // The held value is empty until InputPasswordAction stores an entry, so before that only
        // an empty entry can match.
        if (viewModel.password == password) {
            AppLogger.debug("PasswordSettingViewModel, confirmPassword(), password is identical, save it")
            // 비밀번호 변경, 설정 완료
            val screenLockService = viewModel.screenLockUsecase.screenLockService
            val screenLockPassword = if (password.isNotEmpty()) {
                // Stored as the encoded hash of the UTF-8 bytes
                val hashed = Base58.encodeBase58(FarmHashSettings.Defaults.hasher.hash(password.toByteArray()))
                ScreenLockPassword(hashed, true)
            } else {
                AppLogger.info("ScreenLockService, setPassword(), password is empty, set screen lock inactive")
                ScreenLockPassword("", false)
            }
            screenLockService.screenLockPasswordStore.setPassword(screenLockPassword)
            viewModel.confirmResultLiveData.value = true
        } else {
            // 비밀번호가 다름
            AppLogger.debug("PasswordSettingViewModel, confirmPassword(), password is not identical")
            viewModel.mismatchLiveData.value = true
            viewModel.stateLiveData.value = 3
        }
    }
}
