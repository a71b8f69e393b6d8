/*
 * Turns the reward service's statistics outcome into a Result: the value comes first, then the
 * error, and otherwise a success holding a default RewardStatistics.
 */
package app.usecase

import app.reward.RewardService
import app.common.util.DateDuration
import reward2.RewardStatistics

class RewardUsecase(
    private val rewardService: RewardService
) {
    suspend fun getRewardStatus(dateDuration: DateDuration): Result<RewardStatistics> {
        val result = rewardService.getRewardStatistics(dateDuration)
        return result.value?.let { Result.success(it) }
            ?: result.error?.let { Result.failure(it) }
            ?: Result.success(RewardStatistics())
    }
}
