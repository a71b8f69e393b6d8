package app.mask

import kotlinx.datetime.Instant

// Each bit of mask enables one component, from year (bit 0) up to second (bit 5).
fun Instant.instantMask(mask: Int = 63) = this.run {
    // For example, 0x05 sets year and day only, 0x3F sets all six, and bits above 0x20 are
    // ignored.
    InstantMask(
        value = this,
        year = (mask and 1).run { this != 0 },
        month = (mask and 2).run { this != 0 },
        day = (mask and 4).run { this != 0 },
        hour = (mask and 8).run { this != 0 },
        minute = (mask and 0x10).run { this != 0 },
        second = (mask and 0x20).run { this != 0 }
    )
}

fun String.stringMask() = this
    .run { StringMask(value = this) }
/**
 * 0 shr 0 is 0, so all six flags are false.
 */
fun Instant.disabledInstantMask() = this.instantMask(mask = (0 shr 0))
