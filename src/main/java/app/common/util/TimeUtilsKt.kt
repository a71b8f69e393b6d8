/*
 * Builds today's date shifted by whole units and formats instants and local times with java.time
 * patterns in the system zone.
 */
package app.common.util

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

fun now(year: Int = 0, month: Int = 0, day: Int = 0, timeZone: TimeZone = TimeZone.currentSystemDefault()): LocalDate =
    Clock.System.now().toLocalDateTime(timeZone).date.let {
        // Years, then months, then days are added. Adding a month clamps the day, so day 31 plus
        // one month becomes the last day of a shorter month.
        it.plus(year, DateTimeUnit.YEAR).let {
            it.plus(month, DateTimeUnit.MONTH).let {
                it.plus(day, DateTimeUnit.DAY)
            }
        }
    }

/**
 * The shifted date is set to midnight before formatting.
 */
fun formatShifted(year: Int = 0, month: Int = 0, day: Int = 0, format: String): String =
    now(year, month, day)
        .atTime(0, 0)
        .format(format)

fun Instant.format(format: String): String =
    toLocalDateTime(TimeZone.currentSystemDefault()).format(format)

fun formatNow(): String =
    Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).format("yyyyMMddHHmmssSSS")

// Drops the sub-second part
fun Instant.normalizeInstant(): Instant {
    return Instant.fromEpochSeconds(epochSeconds)
}

// Reads the local wall-clock time as if it were UTC
fun Instant.toUtc(): Instant {
    // The local wall clock in UTC+9 reads 09:00, so the result is the instant 09:00 UTC.
    return toLocalDateTime(TimeZone.currentSystemDefault()).toInstant(TimeZone.UTC)
}
