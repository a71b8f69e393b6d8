package statistics

import kotlinx.serialization.Serializable

/**
 * Decoding fails without status or message; a missing data becomes RecentLaunchTimeFailure().
 */
@Serializable
class RecentLaunchTimeResponse(
    val status: Int,
    val message: String,
    val data: RecentLaunchTimeFailure = RecentLaunchTimeFailure()
)
