package reward2

import r30.j_2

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
    val lastDataTransactionTime: j_2? = null,
    val lastSpendingTime: j_2? = null,
) {
    /**
     * The empty companion lets extensions be declared on the class name.
     */
    companion object
}
