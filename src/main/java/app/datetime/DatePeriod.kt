/*
 * Holds a start and an end instant and formats both with one pattern, joined by " ~ ".
 */
package app.datetime

import app.common.util.format
import kotlinx.datetime.Instant

data class DatePeriod(
    val startDate: Instant,
    val endDate: Instant,
) {
    fun format(format: String) : String {
        return startDate.format(format) + " ~ " + endDate.format(format)
    }
}
