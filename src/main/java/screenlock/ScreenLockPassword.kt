/*
 * Serializable screen-lock record whose password is written under the JSON key userPassword.
 */
package screenlock

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScreenLockPassword(
    @SerialName("userPassword")
    val password: String = "",
    val isActivated: Boolean = false,
)
