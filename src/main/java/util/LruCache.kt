/*
 * Caches supplier results in an access-ordered LinkedHashMap, so lookups through get move a found
 * entry to the newest end.
 */
package util

class LruCache<K, V>(
    private val supplier: (K) -> V,
    private val close: (V) -> Unit,
    private val maxSize: Int
) : LinkedHashMap<K, V>(10, 0.75f, true) {


    // A maxSize of 0 disables caching: every lookup asks the supplier.
    override operator fun get(key: K): V? {
        return if (maxSize == 0) {
            supplier(key)
        } else {
            synchronized(this) {
                super.get(key) ?: supplier(key).also {
                    put(key, it)
                }
            }
        }
    }

    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>): Boolean {
        // Runs after each put: with maxSize 2, adding a third key makes size 3, so the eldest
        // entry is closed and removed.
        val rm = super.size > maxSize
        if (rm) {
            close(eldest.value)
        }
        return rm
    }

}
