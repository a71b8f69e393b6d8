/*
 * Pairs a success flag with profile data; absent keys fall back to defaults.
 */
package jsbridge

import kotlinx.serialization.Serializable

@Serializable
data class JSParamUserProfileResponse (
    val success: Boolean = false,
    val data: JSParamUserProfile = JSParamUserProfile()
) {
    companion object
}
