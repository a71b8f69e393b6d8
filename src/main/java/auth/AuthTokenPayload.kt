/*
 * Serializable claims that parsePayload decodes from the access token's middle segment.
 */
package auth

import kotlinx.serialization.Serializable

@Serializable
data class AuthTokenPayload (
    val role: String,
    val data: String,
    val exp: Long
)
