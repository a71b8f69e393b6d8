/*
 * Extensions on java.util.Date for converting to a kotlinx Instant, formatting with the default
 * locale, shifting by days, hours and minutes, and truncating to the hour. Shifting and truncating
 * work on a Calendar in the default time zone, so results follow local time.
 */
package date

import kotlinx.datetime.Instant
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.asKotlinInstant(): Instant? {
    return try {
        Instant.fromEpochMilliseconds(this.time)
    } catch (e: Exception) {
        println("Date.asKotlinInstant::Exception.message ${e.message}")
        return null
    }
}


fun Date.format2(pattern: String): String {
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    return sdf.format(this)
}

fun Date.addDaysAndHours(
    days: Int = 0,
    hours: Int = 0,
    minutes: Int = 0
): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this

    // The zero-amount adds leave the date unchanged; only days, hours and minutes move it, in that
    // order.
    calendar.add(Calendar.YEAR, 0)
    calendar.add(Calendar.MONTH, 0)
    calendar.add(Calendar.DAY_OF_MONTH, days)
    calendar.add(Calendar.HOUR_OF_DAY, hours)
    calendar.add(Calendar.MINUTE, minutes)
    calendar.add(Calendar.SECOND, 0)

    return calendar.time
}

fun Date.truncateToHour(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY))
    // For example, 10:47:12.500 becomes 10:00:00.000.
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}
