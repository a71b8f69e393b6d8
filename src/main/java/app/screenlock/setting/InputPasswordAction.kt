/*
 * Waits half a second, then keeps the first entry in the view model for confirmation, raises the
 * valid flag and moves to state 1.
 */
package app.screenlock.setting

import kotlinx.coroutines.delay

class InputPasswordAction(
    private val viewModel: PasswordSettingViewModel,
    private val password: String
) {
    suspend operator fun invoke() {
        delay(500)
        viewModel.password = password
        viewModel.validLiveData.value = true
        viewModel.stateLiveData.value = 1
    }
}
