/*
 * Carries the outcome of a reward-statistics lookup as Success with RewardStatistics or Error with
 * a FailureException, under Outcome.
 */
package reward.repository

import errors.FailureException
import errors.Outcome
import reward2.RewardStatistics

sealed class RewardStatisticsResult : Outcome<RewardStatistics, FailureException>() {
    /** The statistics, or null on failure. */
    val statistics: RewardStatistics? get() = value

    /**
     * Success overrides only getValue and Error overrides only getError; the other accessor, and
     * the value behind statistics, come from Outcome.
     */
    data class Success(val data: RewardStatistics) : RewardStatisticsResult() {
        override fun getValue(): RewardStatistics = data
    }
    data class Error(val exception: FailureException) : RewardStatisticsResult() {
        override fun getError(): FailureException = exception
    }
}
