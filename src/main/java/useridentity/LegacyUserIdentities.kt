/*
 * Maps a serialized "didSignatures" list onto userIdentities, which is empty when that key is
 * absent.
 */
package useridentity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LegacyUserIdentities(
    @SerialName("didSignatures")
    val userIdentities: List<LegacyUserIdentity> = ArrayList(),
)
