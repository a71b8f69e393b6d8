/*
 * Handles completion of the nighttime topic subscription task, logging the outcome and, only on
 * success, setting the view model's nighttime subscription flag to true in a coroutine on its
 * scope.
 */
package app.webview

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.launch
import com.google.android.gms.tasks.OnCompleteListener as TaskCompleteListener
import com.google.android.gms.tasks.Task as TaskOutcome

internal class SubscribeNightListener(private val viewModel: PushSettingViewModel): TaskCompleteListener<Void> {
    override fun onComplete(task: TaskOutcome<Void>) {
        if(!task.isSuccessful()) {
            AppLogger.error("PushSettingViewModel, subscribePush, subscribeToTopic(TOPIC_RECEIVE_DURING_NIGHT_TIME) failed")
            // Returning early leaves the stored flag untouched, so it changes only after a
            // confirmed subscription.
            return
        }
        AppLogger.info("PushSettingViewModel, subscribePush, subscribeToTopic(TOPIC_RECEIVE_DURING_NIGHT_TIME) success")
        viewModel.viewModelScope.launch { viewModel.setNightTimePushSubscribed(true) }
    }
}
