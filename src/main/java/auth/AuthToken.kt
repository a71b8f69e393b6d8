/*
 * Serializable token record; hyphenated JSON keys map to fields that default to empty or zero.
 */
package auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthToken (
    @SerialName("access-token") val accessToken: String = "",
    @SerialName("mid-count") val midCount: Int = 0,
    @SerialName("command") val command: String = ""
)
