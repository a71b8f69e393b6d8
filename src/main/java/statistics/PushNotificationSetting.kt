/*
 * Serializable holder of a single integer status, defaulting to zero.
 */
package statistics

import kotlinx.serialization.Serializable

@Serializable
data class PushNotificationSetting(val status: Int = 0)
