/*
 * Serializable summary of connected-service and data counts plus a last-update date. The default
 * date is epoch second zero in the device's default time zone, formatted with the time fixed as
 * midnight.
 */
package statistics

import app.common.util.format
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class MyDataMeta(
    val connectedServiceCount: Int = 0,
    val dataCount: Int = 0,
    val lastUpdateDate: String =
        Instant.fromEpochSeconds(0)
            .toLocalDateTime(TimeZone.currentSystemDefault())
            .format("yyyy-MM-dd 00:00:00")
)
