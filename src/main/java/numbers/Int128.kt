package numbers

/**
 * An unsigned 128-bit value as two 64-bit halves.
 */
data class Int128(val low: ULong, val high: ULong)
