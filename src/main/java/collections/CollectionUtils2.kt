package collections

/**
 * Size hints for building collections from an iterable.
 */
object CollectionUtils2 {
    /** The iterable's size when it is a collection, otherwise the given default. */
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
