/*
 * Pairs did and owner strings with one nested UserInfoDetail for serialization.
 */
package statistics

import kotlinx.serialization.Serializable

@Serializable
data class UserInfoRequest(
    val did : String = "",
    val owner : String = "",
    val userInfo: UserInfoDetail = UserInfoDetail()
)
