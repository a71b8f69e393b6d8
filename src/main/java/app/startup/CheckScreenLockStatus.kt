/*
 * Chooses the next startup step, the screen-lock step when a lock password is stored and otherwise
 * completion, then launches it.
 */
package app.startup

import com.google.android.gms.internal.measurement.AppLogger

suspend fun CheckScreenLockStatus(viewModel: StartupViewModel) {
    val screenLocked = viewModel.startupUsecase.screenLockService.screenLockPasswordStore.isSet()
    AppLogger.info("screenLocked userProfileExist : $screenLocked")
    val nextStep =
        if (screenLocked) StartupStep.GoScreenLock
        else StartupStep.Complete
    viewModel.launchStartup(nextStep)
}
