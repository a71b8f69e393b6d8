/*
 * Builds reward statistics for a member by requesting the reward history between two instants and
 * aggregating its transactions. Positive amounts count as rewards and negative ones as penalties.
 * From these it gets totals, extremes and the latest timestamp of each kind; the latest refresh
 * counts only data-market rewards. Success or failure of the history call is mapped onto
 * RewardStatisticsResult.
 */
package reward.repository

import app.protocol.schema.ListRewardHistoryRequest
import app.protocol.schema.ListRewardHistoryRequestType
import com.google.android.gms.internal.measurement.AppLogger
import errors.FailureException
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import reward3.RewardHistoryApi
import reward2.RewardStatistics

class RewardRepository(private val rewardApi: RewardHistoryApi) {
    /** [getRewardStatistics] for a window given in epoch milliseconds. */
    suspend fun getRewardStatistics2(mcc: String, memberId: String, startExclusive: Long, endInclusive: Long) =
        getRewardStatistics(mcc, memberId, Instant.fromEpochMilliseconds(startExclusive), Instant.fromEpochMilliseconds(endInclusive))

    suspend fun getRewardStatistics(
        mcc: String,
        memberId: String,
        startExclusive: Instant,
        endInclusive: Instant
    ): RewardStatisticsResult {
        // Both instants are sent in their Instant.toString form, together with the ALL request
        // type.
        rewardApi.getRewardHistory(
            ListRewardHistoryRequest(
                mcc,
                startExclusive.toString(),
                endInclusive.toString(),
                ListRewardHistoryRequestType.LIST_REWARD_HISTORY_REQUEST_TYPE_ALL
            ),
            memberId
        ).onSuccess {
            AppLogger.debug("RewardRepository, getRewardStatistics(), $it")
            // A transaction with amount 0 falls into neither list. Example: amounts 100, 30, 0,
            // -5, -20 give totalRewards 130, highestReward 100 and totalPenalties -25.
            val rewards = it.transactions.filter { tx -> tx.amount > 0 }
            val penalties = it.transactions.filter { tx -> tx.amount < 0 }
            val totalRewards = rewards.sumOf { tx -> tx.amount }
            // With no rewards, or no penalties, the highest value falls back to 0, while the
            // matching timestamp below stays null.
            val highestReward = rewards.maxOfOrNull { tx -> tx.amount } ?: 0L
            val totalPenalties = penalties.sumOf { tx -> tx.amount }
            // Penalties are negative, so the largest is the lowest amount: -5 and -20 give -20.
            // Totals stay negative too.
            val highestPenalty = penalties.minOfOrNull { tx -> tx.amount } ?: 0L

            // createdAt is parsed as a local date-time without a zone and read in the device's
            // current time zone. A value that fails to parse throws out of this method instead of
            // becoming an Error.
            val lastRefreshedAt =
                rewards.filter { tx -> tx.category == "Data market" || tx.category == "데이터 마켓" }
                    .map { tx ->
                        LocalDateTime.parse(tx.createdAt)
                            .toInstant(TimeZone.currentSystemDefault())
                    }
                    .maxOrNull()
            // Unlike lastRefreshedAt, this considers every penalty, with no category filter.
            val lastUsedAt = penalties.map { tx ->
                LocalDateTime.parse(tx.createdAt)
                    .toInstant(TimeZone.currentSystemDefault())
            }
                .maxOrNull()

            return RewardStatisticsResult.Success(
                RewardStatistics(
                    balance = it.balance,
                    expiringSoon = it.amountExpiresWithinOneMonth,
                    totalRewards = totalRewards,
                    totalPenalties = totalPenalties,
                    highestReward = highestReward,
                    highestPenalty = highestPenalty,
                    lastRefreshedAt = lastRefreshedAt,
                    lastUsedAt = lastUsedAt
                )
            )
        }.onFailure {
            // The original failure is kept as the cause of the FailureException.
            return RewardStatisticsResult.Error(FailureException("RewardRepository, getRewardStatus()", it))
        }
        // Both callbacks return from this function, so this line runs only if the history result
        // invokes neither of them.
        throw IllegalStateException("assertion failed")
    }
}
