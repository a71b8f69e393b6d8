package app.common.util

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus

/**
 * A period that ends now and reaches back by whole calendar units in the system time zone.
 */
enum class DateDuration(private val amount: Int, private val unit: DateTimeUnit) {
    FOR_ONE_WEEK(1, DateTimeUnit.WEEK),
    FOR_ONE_MONTH(1, DateTimeUnit.MONTH),
    FOR_SIX_MONTHS(6, DateTimeUnit.MONTH),
    FOR_ONE_YEAR(1, DateTimeUnit.YEAR);

    fun range(): ClosedRange<Instant> {
        val end = Clock.System.now()
        return end.minus(amount, unit, TimeZone.currentSystemDefault())..end
    }

    // Start and end of the range
    fun toDateRange(): Pair<Instant, Instant> = range().let { it.start to it.endInclusive }

    // Start and end of the range in epoch milliseconds
    fun timestamps(): Pair<Long, Long> =
        range().let { it.start.toEpochMilliseconds() to it.endInclusive.toEpochMilliseconds() }
}
