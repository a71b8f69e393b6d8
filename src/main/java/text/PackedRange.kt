package text

/** A range packed into a Long: start in the high 32 bits, end in the low 32 bits. */
object PackedRange {
    fun end(range: Long): Int = (range and 0xFFFFFFFFL).toInt()
}
