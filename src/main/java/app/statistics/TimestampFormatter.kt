/*
 * Converts epoch milliseconds to a "yyyy-MM-dd HH:mm:ss" string in the device's default time zone,
 * and is passed around as a function value.
 */
package app.statistics

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.common.util.format

internal object TimestampFormatter : Function1<Long, String> {

	override fun invoke(epochMillis: Long): String {
		val timestamp = Instant.fromEpochMilliseconds(epochMillis)
		val localDateTime = timestamp.toLocalDateTime(TimeZone.currentSystemDefault())
		return localDateTime.format("yyyy-MM-dd HH:mm:ss")
	}
}
