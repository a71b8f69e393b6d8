/*
 * Supplies BaseWordDigest with a 64-byte digest length and a 32-word constant table through
 * property overrides; this class does no block processing of its own.
 */
package crypto.digest

/**
 * Digest length is fixed at 64 bytes; round constants come from the shared companion table.
 */
class WordTableDigest : BaseWordDigest<WordTableDigest>() {
    override val digestLength: Int
        get() = 64

    companion object {
        @JvmField
        val roundConstants = intArrayOf(
            719989345, 1358206164, 760449931, 1097324606, 1072571155, -956182644, -868641138, 1353471637,
            1296222087, -1505253197, -1748038673, -2107947721, -285711150, -232746812, -790246093, -1573318226,
            -53241639, 344974469, 453082095, -1237039822, 1783849305, 804616220, -1845855948, 230350505,
            -698578389, -1515778443, -1312414634, -1132894858, 421644535, -409429263, 2006307398, -734119100
        )
    }

    /**
     * Returns the same companion array on every call and for every instance, not a copy.
     */
    override val roundConstants: IntArray
        get() = Companion.roundConstants
}
