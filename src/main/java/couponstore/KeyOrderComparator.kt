package couponstore

/**
 * Orders the two stored key values by length: the private key is the shorter, so it sorts first
 * and the public key last.
 */
class KeyOrderComparator : Comparator<String> {
    override fun compare(a: String, b: String): Int = a.length.compareTo(b.length)
}
