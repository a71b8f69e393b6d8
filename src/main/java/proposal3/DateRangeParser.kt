/*
 * Serves as a regex replacement callback that parses each match into a timestamp, appends it to
 * the caller's list and returns the match unchanged.
 */
package proposal3

import kotlin.text.MatchResult
import kotlinx.datetime.Instant as Timestamp

class DateRangeParser(
    dates: ArrayList<Timestamp>
) : (MatchResult) -> String {
    val dates: MutableList<Timestamp> = dates

    override fun invoke(range: MatchResult): String {
        val value = range.value
        // Replacing @ with T and appending Z gives the ISO UTC form that Timestamp.parse accepts.
        val adjustedValue = value.replace("@", "T") + "Z"
        val timestamp = Timestamp.parse(adjustedValue)
        dates.add(timestamp)
        return value
    }
}
