package app.usecase

import app.push.PushService
import app.statistics.StatisticsService
import app.push3.ReceiveTimeMode

class PushUsecase(
    private val pushService: PushService,
    private val staticsService: StatisticsService
) {
    // Each mode occupies one bit of the stored subscription flags.
    suspend fun updateSubscription(option: ReceiveTimeMode) {
        val userInfoDao = pushService.pushRepository.userInfoDao
        // This mode clears every bit instead of setting one.
        if (option == ReceiveTimeMode.SUBSCRIBE_NOTING) {
            userInfoDao.updateSubscription(0)
        } else {
            val subscription = userInfoDao.getUserInfo().subscription
            // Index is 1-based: index 3 sets bit value 4, and other bits stay, so subscription 1
            // becomes 5.
            userInfoDao.updateSubscription((1 shl (option.index - 1)) or subscription)
        }
    }

    suspend fun clearSubscription(option: ReceiveTimeMode) {
        val userInfoDao = pushService.pushRepository.userInfoDao
        val subscription = userInfoDao.getUserInfo().subscription
        // Clears only this mode's bit: index 1 on subscription 5 gives 4.
        userInfoDao.updateSubscription((1 shl (option.index - 1)).inv() and subscription)
    }
}
