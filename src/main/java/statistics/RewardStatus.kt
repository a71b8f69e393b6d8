/*
 * Serializable reward state: balance reads the JSON key totalPoint and lastDataTransactionDate
 * reads dataMarketRecentDate; missing keys decode to 0 and empty.
 */
package statistics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RewardStatus(
    @SerialName("totalPoint")
    val balance: Int = 0,
    @SerialName("dataMarketRecentDate")
    val lastDataTransactionDate: String = ""
)
