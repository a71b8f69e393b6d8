/*
 * A nullable Instant with one flag per component from year to second, all true by default;
 * instantMask sets them from bits.
 */
package app.mask

import kotlinx.datetime.Instant

data class InstantMask(
    val value: Instant?,
    val year: Boolean = true,
    val month: Boolean = true,
    val day: Boolean = true,
    val hour: Boolean = true,
    val minute: Boolean = true,
    val second: Boolean = true
) {
    val the_instant: Instant? get() = value
}
