package app.startup

import ui.screenlock.PasswordViewModel

/** Checks a complete PIN entry on the lock screen and hands the outcome to the screen. */
suspend fun enterPassword(viewModel: PasswordViewModel, password: String) {
    viewModel.passwordResultLiveData.value =
        viewModel.screenLockUsecase.screenLockService.isValidPassword(password)
}
