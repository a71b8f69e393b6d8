package app.mask

import r30.j_2

/**
 * Every component defaults to true, and value may be null.
 */
data class InstantMask(
    val value: j_2?,
    val year: Boolean = true,
    val month: Boolean = true,
    val day: Boolean = true,
    val hour: Boolean = true,
    val minute: Boolean = true,
    val second: Boolean = true
)
