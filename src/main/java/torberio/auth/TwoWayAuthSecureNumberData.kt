/*
 * Serializable paramExtInfo object whose secure-number request and refresh fields are both
 * strings.
 */
package torberio.auth

import kotlinx.serialization.Serializable

@Serializable
data class TwoWayAuthSecureNumberData(
    val paramExtInfo: ParamExtInfo,
) {
    @Serializable
    data class ParamExtInfo(
        val reqSecureNo: String,
        val reqSecureNoRefresh: String,
    )
}
