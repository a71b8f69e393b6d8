package app.webview

import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.z5_2
import kotlinx.coroutines.launch
import com.google.android.gms.tasks.OnCompleteListener as TaskCompleteListener
import com.google.android.gms.tasks.Task as TaskOutcome

internal class SubscribeNightListener(private val viewModel: PushSettingViewModel): TaskCompleteListener<Void> {
    override fun onComplete(task: TaskOutcome<Void>) {
        // On failure the night-time flag keeps its value. It is set true in viewModelScope only
        // after the subscribe task succeeds.
        if(!task.isSuccessful()) {
            z5_2.d("PushSettingViewModel, subscribePush, subscribeToTopic(TOPIC_RECEIVE_DURING_NIGHT_TIME) failed")
            return
        }
        z5_2.f("PushSettingViewModel, subscribePush, subscribeToTopic(TOPIC_RECEIVE_DURING_NIGHT_TIME) success")
        viewModel.viewModelScope.launch { viewModel.setNightTimePushSubscribed(true) }
    }
}
