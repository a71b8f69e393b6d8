package app.webview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.push3.PushOptions
import app.push3.ReceiveTimeMode
import app.usecase.PushUsecase
import app.util.isBitSet
import com.google.android.gms.internal.measurement.AppLogger
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PushSettingViewModel(val pushUsecase: PushUsecase) : ViewModel() {

    private fun subscribeDayTime() {
        viewModelScope.launch {
            pushUsecase.updateSubscription(ReceiveTimeMode.RECEIVE_DURING_DAY_TIME)
        }
    }

    private fun subscribeNightTime() {
        viewModelScope.launch {
            pushUsecase.updateSubscription(ReceiveTimeMode.RECEIVE_DURING_NIGHT_TIME)
        }
    }

    private fun unsubscribeDayTime() {
        viewModelScope.launch {
            pushUsecase.clearSubscription(ReceiveTimeMode.RECEIVE_DURING_DAY_TIME)
        }
    }

    private fun unsubscribeNightTime() {
        viewModelScope.launch {
            pushUsecase.clearSubscription(ReceiveTimeMode.RECEIVE_DURING_NIGHT_TIME)
        }
    }

    /**
     * 앱 설정 정보를 체크하여 시간대 구독 설정
     */
    fun applyPushOptions() {
        val pushOption = pushUsecase.pushService.pushRepository.userInfoDao.getPushOption()

        // Only the bits that differ between what the user picked and what is already subscribed
        // are acted on.
        val diff = pushOption.selected xor pushOption.subscribed
        val masks = mutableListOf<ReceiveTimeMode>()
        // flags compares the whole values; each changed bit's direction comes from its bit in selected. Selected 3
        // and subscribed 1 give diff 2 and flags 1, so that bit is subscribed. Equal values give
        // flags 0 and diff 0, so nothing is done.
        val flags = when {
            pushOption.selected > pushOption.subscribed -> 1 //  구독 신청
            pushOption.selected < pushOption.subscribed -> 2 // 구독 해지
            else -> 0
        }

        // 야간 시간대 구독 확인
        if (diff.isBitSet(bitColumn = 2)) {
            // Night is checked first, so when both bits differ the night topic call is issued
            // before the day one.
            masks += ReceiveTimeMode.RECEIVE_DURING_NIGHT_TIME // night value is 2
        }

        // 주간 시간대 구독 확인
        if (diff.isBitSet(bitColumn = 1)) {
            masks += ReceiveTimeMode.RECEIVE_DURING_DAY_TIME // day value is 1
        }

        // 구독 신청
        val tempOptions = PushOptions(flags, masks)

        tempOptions.optionMasks.forEach {
            when (if (pushOption.selected.isBitSet(bitColumn = if (it == ReceiveTimeMode.RECEIVE_DURING_NIGHT_TIME) 2 else 1)) 1 else 2) {
                1 -> when (it) {
                    // 주간 구독 신청
                    ReceiveTimeMode.RECEIVE_DURING_DAY_TIME -> {
                        // The listener runs on success or failure alike, so the local subscription
                        // is updated once the topic call ends either way.
                        FirebaseMessaging.getInstance().subscribeToTopic("MARKETING_ALL")
                            .addOnCompleteListener { subscribeDayTime() }
                    }

                    // 야간 구독 신청
                    ReceiveTimeMode.RECEIVE_DURING_NIGHT_TIME -> {
                        FirebaseMessaging.getInstance().subscribeToTopic("MARKETING_NIGHTTIME")
                            .addOnCompleteListener { subscribeNightTime() }
                    }

                    else -> return
                }
            }
        }

        // 구독 해지
        tempOptions.optionMasks.forEach {
            when (if (pushOption.selected.isBitSet(bitColumn = if (it == ReceiveTimeMode.RECEIVE_DURING_NIGHT_TIME) 2 else 1)) 1 else 2) {
                2 -> when (it) {
                    // 주간 구독 해지
                    ReceiveTimeMode.RECEIVE_DURING_DAY_TIME -> {
                        // As with subscribing, the local record is cleared after the topic call
                        // ends, whether or not it succeeded.
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("MARKETING_ALL")
                            .addOnCompleteListener { unsubscribeDayTime() }
                    }

                    // 야간 구독 해지
                    ReceiveTimeMode.RECEIVE_DURING_NIGHT_TIME -> {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("MARKETING_NIGHTTIME")
                            .addOnCompleteListener { unsubscribeNightTime() }
                    }

                    else -> return
                }
            }
        }
    }

    /**
     * token.result throws if the task is not complete or has failed, so only a finished,
     * successful task may be passed.
     */
    internal suspend fun registerPushToken(token: Task<String>) {
        withContext(Dispatchers.IO) {
            AppLogger.debug("push token : (hidden)")

            val outcome = pushUsecase.pushService.registerPushToken(token.result)
            val registered = outcome.value
            // With neither data nor error set, nothing is logged.
            if (registered != null) {
                AppLogger.debug("registerPushToken(), sucess")
            } else {
                val error = outcome.error
                if (error != null) {
                    AppLogger.error("registerPushToken(), exception : ${error.stackTraceToString()}")
                }
            }
        }
    }

    /**
     * MainActivity hands over the token of a successful token task; it is registered in
     * viewModelScope.
     */
    fun sendToken(token: String) {
        viewModelScope.launch { registerPushToken(Tasks.forResult(token)) }
    }

    /** The topic listeners' record of a finished (un)subscription: true sets the mode's bit, false clears it. */
    internal suspend fun setDayTimePushSubscribed(subscribed: Boolean) = setPushSubscribed(ReceiveTimeMode.RECEIVE_DURING_DAY_TIME, subscribed)

    internal suspend fun setNightTimePushSubscribed(subscribed: Boolean) = setPushSubscribed(ReceiveTimeMode.RECEIVE_DURING_NIGHT_TIME, subscribed)

    private suspend fun setPushSubscribed(mode: ReceiveTimeMode, subscribed: Boolean) =
        if (subscribed) pushUsecase.updateSubscription(mode) else pushUsecase.clearSubscription(mode)
}
