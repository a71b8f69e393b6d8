package app.datetime

import app.common.util.format
import r30.j_2

data class DatePeriod(
    val startDate: j_2,
    val endDate: j_2,
) {
    /**
     * Both ends use the same pattern, joined by " ~ ".
     */
    fun format(format: String) : String {
        return startDate.format(format) + " ~ " + endDate.format(format)
    }
}
