package reward2

import kotlinx.datetime.Instant

/**
 * Every amount defaults to 0 and both times to null, so RewardStatistics() is a valid empty
 * value.
 */
data class RewardStatistics(
    val balance: Long = 0L,
    val expiringSoon: Long = 0L,
    val totalRewards: Long = 0L,
    val totalPenalties: Long = 0L,
    val highestReward: Long = 0L,
    val highestPenalty: Long = 0L,
    val lastRefreshedAt: Instant? = null,
    val lastUsedAt: Instant? = null,
) {
    /**
     * The empty companion lets extensions be declared on the class name.
     */
    companion object
}
