package reward.repository

import errors.FailureException
import errors.Outcome
import reward2.RewardStatistics

/**
 * Either the computed statistics or the wrapped failure.
 */
sealed class RewardStatisticsResult : Outcome<RewardStatistics, FailureException>() {
    data class Success(override val data: RewardStatistics) : RewardStatisticsResult()
    data class Error(override val exception: FailureException) : RewardStatisticsResult()
}
