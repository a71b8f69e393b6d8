package reward2

import kotlinx.datetime.Instant

/**
 * Every amount defaults to 0 and both times to null, so RewardStatisticsVo() is a valid empty
 * value.
 */
data class RewardStatisticsVo(
    val balance: Long = 0L,
    val amountExpiresWithinOneMonth: Long = 0L,
    val totalEarning: Long = 0L,
    val totalSpending: Long = 0L,
    val maxEarning: Long = 0L,
    val maxSpending: Long = 0L,
    val lastDataTransactionTime: Instant? = null,
    val lastSpendingTime: Instant? = null,
) {
    /**
     * The empty companion lets extensions be declared on the class name.
     */
    companion object
}
