/*
 * Adds an inclusive-range nextInt to Random.Default, throwing IllegalArgumentException when the
 * range is empty.
 */
package random

import kotlin.random.Random

fun Random.Default.nextInt(range: IntRange): Int {
    if (range.isEmpty()) {
        throw IllegalArgumentException("Cannot get random in empty range: $range")
    }
    val origin = range.first
    val bound = range.last
    // The upper bound is exclusive, so last+1 is used unless it overflows. In that case origin
    // moves down by one instead, and the full Int range uses plain nextInt().
    return if (bound < Int.MAX_VALUE) {
        nextInt(origin, bound + 1)
    } else if (origin > Int.MIN_VALUE) {
        nextInt(origin - 1, bound) + 1
    } else {
        nextInt()
    }
}
