/*
 * Formats kotlinx local date-times through java.time patterns and parses compact digit strings
 * into instants, returning null whenever parsing cannot succeed.
 */
package app.common.util

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime
import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Locale

fun LocalDateTime.format(format: String): String =
    DateTimeFormatter
        .ofPattern(format).format(
            toJavaLocalDateTime())

// With an empty format the pattern is picked from the length of the string
fun String.parseDate(format: String): Instant? {
    // A 12-character input such as "yyyyMMddHHmm" picks that pattern; any other length with no
    // explicit format gives null.
    val pattern = format.ifEmpty {
        when (length) {
            14 -> "yyyyMMddHHmmss"
            12 -> "yyyyMMddHHmm"
            8 -> "yyyyMMdd"
            else -> {
                null
            }
        }
    }

    if (pattern != null) {
        return try {
            // SimpleDateFormat reads the text in the device's default time zone, and any parse
            // failure is caught and turned into null.
            val formatter = SimpleDateFormat(pattern, Locale.getDefault())
            val date = formatter.parse(this)

            return if (date != null) Instant.fromEpochMilliseconds(date.getTime()) else null
        }
        catch (e: Exception) {
            null
        }

    }

    return null
}
