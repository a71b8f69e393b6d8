/*
 * Serializable holder for a finance user id and access token, both defaulting to empty strings.
 */
package api.finance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FenmetecTokenData(
        @SerialName("userId") val userId: String = "",
        @SerialName("accessToken") val accessToken: String = ""
)
