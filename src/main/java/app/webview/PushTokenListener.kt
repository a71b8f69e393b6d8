/*
 * Forwards the result of a push token fetch task: a failed task is only logged, while a successful
 * one is passed to registerPushToken in a coroutine on the view model's scope.
 */
package app.webview

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.launch
import com.google.android.gms.tasks.OnCompleteListener as TaskCompleteListener
import com.google.android.gms.tasks.Task as TaskOutcome

internal class PushTokenListener(private val viewModel: PushSettingViewModel): TaskCompleteListener<String> {
    override fun onComplete(task: TaskOutcome<String>) {
        if(!task.isSuccessful()) AppLogger.error("registerPushToken() failed to get token")
        else viewModel.viewModelScope.launch { viewModel.registerPushToken(task) }
    }
}
