/*
 * Handles completion of the nighttime topic unsubscription task, logging the outcome and, only on
 * success, setting the view model's nighttime subscription flag to false in a coroutine on its
 * scope.
 */
package app.webview

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.launch
import com.google.android.gms.tasks.OnCompleteListener as TaskCompleteListener
import com.google.android.gms.tasks.Task as TaskOutcome

internal class UnsubscribeNightListener(private val viewModel: PushSettingViewModel): TaskCompleteListener<Void> {
    override fun onComplete(task: TaskOutcome<Void>) {
        if(!task.isSuccessful()) {
            AppLogger.error("PushSettingViewModel, subscribePush, unsubscribeFromTopic(TOPIC_RECEIVE_DURING_NIGHT_TIME) failed")
            // Returning early keeps the flag true after a failed unsubscription, matching the
            // subscription still in place.
            return
        }
        AppLogger.info("PushSettingViewModel, subscribePush, unsubscribeFromTopic(TOPIC_RECEIVE_DURING_NIGHT_TIME) success")
        viewModel.viewModelScope.launch { viewModel.setNightTimePushSubscribed(false) }
    }
}
