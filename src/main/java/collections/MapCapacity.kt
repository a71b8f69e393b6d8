package collections

/**
 * Initial capacities of hash maps.
 */
object MapCapacity {
    /** A capacity that holds expectedSize entries at the default load factor without a resize. */
    fun forSize(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl (Int.SIZE_BITS - 2)) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}
