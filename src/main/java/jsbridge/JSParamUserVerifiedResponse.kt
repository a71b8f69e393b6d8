/*
 * Pairs a success flag with JSUserVerified data; absent keys fall back to defaults.
 */
package jsbridge

import kotlinx.serialization.Serializable

@Serializable
data class JSParamUserVerifiedResponse (
    val success: Boolean = false,
    val data: JSUserVerified = JSUserVerified()
) {
    companion object
}
