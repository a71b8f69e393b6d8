/*
 * Holds a count that defaults to 3 and offers a shared default instance.
 */
package app.shopping.sync

class SmallCount(
    val count: Int = DEFAULT_COUNT,
) {
    companion object {
        const val DEFAULT_COUNT = 3

        val DEFAULT = SmallCount()
    }
}
