/*
 * Serializable request with did, owner and launch dates; recentDates maps to the JSON key
 * recentDate, and every field defaults to empty.
 */
package statistics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecentLaunchTimeRequest(
    val did: String = "",
    val owner: String = "",
    @SerialName("recentDate")
    val recentDates: List<RecentLaunchDate> = emptyList()
)
