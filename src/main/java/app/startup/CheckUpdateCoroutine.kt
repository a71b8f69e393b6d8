/*
 * Asks the update-notification repository on the IO dispatcher whether an update notice is needed;
 * if one should be shown it is published to the view model's data state, otherwise startup
 * continues at GetTicketIssueCount.
 */
package app.startup

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CheckUpdateCoroutine(viewModel: StartupViewModel) {
    withContext(Dispatchers.IO) {
        var updateNotification = viewModel.updateCheckUsecase.updateNotificationConfigRepository
            .checkUpdate("240325001")
        val step = StartupStep.GetTicketIssueCount
        if (updateNotification != null) {
            AppLogger.info("StartupViewModel, checkUpdate(), $updateNotification")
            if (updateNotification.shouldShowUpdateNotification) {
                // The state write is launched on viewModelScope instead of set from the IO
                // context, and startup is not advanced on this path.
                viewModel.viewModelScope.launch { viewModel._dataState.value = updateNotification }
            } else viewModel.launchStartup(step)
        } else viewModel.launchStartup(step)
    }
}
