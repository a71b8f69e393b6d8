/*
 * Serializable list entry for RecentLaunchTimeFailure, holding only an id that defaults to 0.
 */
package statistics

import kotlinx.serialization.Serializable

@Serializable
data class RecentLaunchTimeFailureDetail(
    val id: Long = 0
)
