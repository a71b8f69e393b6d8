/*
 * Serializable push notification record; every field has a default, so partially filled input
 * still decodes.
 */
package statistics

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.Serializable
import app.common.util.format

/**
 * When no date is given, it is set to the current local time as yyyy-MM-dd HH:mm:ss at
 * construction.
 */
@Serializable
data class PushPayload(
    val id: Long = 0,
    val title: String = "",
    val subTitle: String = "",
    val moveTo: String = "",
    val date: String = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).format(
        "yyyy-MM-dd HH:mm:ss"
    ),
)
