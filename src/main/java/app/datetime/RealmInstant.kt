/*
 * Converts between Realm's RealmInstant, kotlinx Instant and strings. The two core conversions are
 * inverses and share a sign convention for times before the epoch. The string helpers parse or
 * format through them and, on failure, log and then return null or a fallback string.
 */
package app.datetime

import app.common.util.format
import app.common.util.parseDate
import com.google.android.gms.internal.measurement.AppLogger
import io.realm.kotlin.types.RealmInstant
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

fun RealmInstant.toInstant() : Instant {
    val epochSeconds = this.epochSeconds
    val nanosecondAdjustment = this.nanosecondsOfSecond
    // Negative seconds are shifted by one second with a 1_000_000_000 nanosecond offset.
    // toRealmInstant applies the reverse shift, so change both together.
    return if (epochSeconds >= 0) {
        Instant.fromEpochSeconds(epochSeconds, nanosecondAdjustment.toLong())
    } else {
        Instant.fromEpochSeconds(epochSeconds - 1L, 1_000_000_000L + nanosecondAdjustment)
    }
}

/**
 * Before the epoch, kotlinx keeps nanoseconds non-negative while this stores them non-positive.
 * For example, -1.5 s arrives as -2 s plus 500_000_000 ns and leaves as -1 s minus 500_000_000 ns,
 * and toInstant maps it back.
 */
fun Instant.toRealmInstant() : RealmInstant {
    var seconds = this.epochSeconds
    var nanoseconds = this.nanosecondsOfSecond
    if (seconds < 0 && nanoseconds > 0) {
        seconds += 1L
        nanoseconds -= 1_000_000_000
    }
    return RealmInstant.from(seconds, nanoseconds)
}

fun Instant.toRQLFormat() : String {
    // Formats in UTC with a literal Z, and this unmodified string is returned if the parsing below
    // throws.
    var date = this.toLocalDateTime(TimeZone.UTC).format("yyyy-MM-dd'T'HH:mm:ss'Z'")

    val isDate = Regex("^\\d{4}-(0[1-9]|1[012])-(0[1-9]|[12][0-9]|3[01])$")
    val isRQL = Regex("^(?<year>-?(?:[1-9][0-9]*)?[0-9]{4})-(?<month>1[0-2]|0[1-9])-(?<day>3[0-1]|0[1-9]|[1-2][0-9])T(?<hour>2[0-3]|[0-1][0-9]):(?<minute>[0-5][0-9]):(?<second>[0-5][0-9])(?<ms>\\.[0-9]+)?(?<timezone>Z|[+-](?:2[0-3]|[0-1][0-9]):[0-5][0-9])?$")

    try {
        val resultDate = if (isRQL.matches(date)) {
            Instant.parse(date).toString()
        } else if (isDate.matches(date)) {
            "${date}@00:00:00"
        } else {
            ""
        }
        // Turns the ISO form into RQL's date@time form: T becomes @, Z is dropped and any fraction
        // after '.' is cut off. Input matching neither pattern becomes empty.
        date = resultDate.replace("T", "@").replace("Z", "").split('.')[0]
    } catch (e: Exception) {
        AppLogger.error("String.toRQLFormat()", e)
    }
    return date
}

fun RealmInstant.toUTCString(): String? {
    return try {
        this.toInstant().toString()
    } catch (e: Exception) {
        AppLogger.error("RealmInstant.toUTCString()", e)
        null
    }
}

/**
 * Empty input returns null without logging, while malformed text is logged and yields null.
 */
fun String.toRealmInstant(): RealmInstant? {
    return try {
        if (this.isNotEmpty()) {
            Instant.parse(this).toRealmInstant()
        } else {
            null
        }
    } catch (e: Exception) {
        AppLogger.error("String.toRealmInstant()", e)
        null
    }
}

fun String.toRealmInstantOrNull(): RealmInstant? {
    return this.parseDate(format = "")?.toRealmInstant()
}

fun RealmInstant.normalize(): RealmInstant {
    // Drops the sub-second part.
    return RealmInstant.from(this.epochSeconds, 0)
}

/**
 * Treats the receiver as the year and returns midnight in Asia/Seoul. An invalid month or day
 * throws inside LocalDateTime, which is logged and gives null.
 */
fun Int.ofKoreanDate(month: Int, day: Int) : RealmInstant? {
    return try {
        LocalDateTime(this, month, day, 0, 0, 0).toInstant(
            TimeZone.of("Asia/Seoul")
        ).toRealmInstant()
    } catch (e: Exception) {
        AppLogger.error("RealmUtil::getRealmInstantAsKoreanTimeZone()", e)
        null
    }
}

/**
 * JvmName stops this from clashing with the extension above, which compiles to the same static
 * ofKoreanDate(int, int, int) signature.
 */
@JvmName("ofKoreanDateOfYear")
fun ofKoreanDate(year: Int, month: Int, day: Int): RealmInstant? = year.ofKoreanDate(month, day)
