/*
 * Serializable wrapper whose list is stored under the serialized key failure and defaults to
 * empty.
 */
package statistics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RecentLaunchTimeFailure(
    @SerialName("failure")
    val lists: List<RecentLaunchTimeFailureDetail> = emptyList()
)
