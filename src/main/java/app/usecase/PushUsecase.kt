/*
 * Keeps push subscription choices as a bit set in the user info DAO. Subscribing sets a mode's
 * bit, clearing removes it, and the "nothing" mode resets all bits. Each change reads the current
 * flags before writing the combined value.
 */
package app.usecase

import app.push.PushService
import app.statistics.StatisticsService
import app.push3.ReceiveTimeMode

internal class PushUsecase(
    val pushService: PushService,
    val pushRepository: StatisticsService
) {
    // Each mode occupies one bit of the stored subscription flags.
    suspend fun updateSubscription(option: ReceiveTimeMode) {
        val userInfoDao = pushService.pushRepository.userInfoDao
        if (option == ReceiveTimeMode.SUBSCRIBE_NOTING) {
            userInfoDao.updateSubscribedPushOption(0)
        } else {
            val subscription = userInfoDao.getPushOption().subscribed
            // Mode value 1 sets bit 0 (1) and value 3 sets bit 2 (4); with stored 0b001,
            // subscribing value 3 stores 0b101 and leaves the other bits untouched.
            userInfoDao.updateSubscribedPushOption((1 shl (option.value - 1)) or subscription)
        }
    }

    suspend fun clearSubscription(option: ReceiveTimeMode) {
        val userInfoDao = pushService.pushRepository.userInfoDao
        val subscription = userInfoDao.getPushOption().subscribed
        // The inverted mask clears only that bit, so 0b101 with value 3 becomes 0b001.
        userInfoDao.updateSubscribedPushOption((1 shl (option.value - 1)).inv() and subscription)
    }
}
