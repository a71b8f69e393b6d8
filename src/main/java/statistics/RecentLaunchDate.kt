/*
 * Serializable pairing of an id with a date string, each defaulting when absent.
 */
package statistics

import kotlinx.serialization.Serializable

@Serializable
data class RecentLaunchDate (
    val id: Long = 0,
    val date: String = ""
)
