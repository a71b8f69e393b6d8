/*
 * Holds a count that defaults to 31 (5 * 6 + 1) and offers a shared default instance.
 */
package app.shopping.sync

class LargeCount(
    val count: Int = DEFAULT_COUNT,
) {
    companion object {
        const val DEFAULT_COUNT = 5 * 6 + 1

        val DEFAULT = LargeCount()
    }
}
