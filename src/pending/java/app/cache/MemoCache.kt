/*
 * Memoizes producer results in a map that readers use without locking. Writers copy the map, add a
 * value, and atomically swap the copy in.
 */
package app.cache

import collections.JsonMapParser
import functions.Producer
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class MemoCache<K,V> {
    @Volatile private var current: Any = JsonMapParser.empty<K,V>()
    companion object {
        @JvmField val currentUpdater: AtomicReferenceFieldUpdater<MemoCache<*, *>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(MemoCache::class.java, Any::class.java, "current")
    }

    @Suppress("UNCHECKED_CAST")
    fun getOrCompute(key: Any, producer: Producer): Any {
        while (true) {
            val cur = current as Map<Any?, Any?>
            // A key mapped to null counts as missing and is computed again.
            cur[key]?.let { return it }
            val next = HashMap(cur)
            // The producer runs outside the swap, so racing threads can compute the same key more
            // than once, and the losing result is thrown away.
            val value = producer.invoke(key)
            next[key] = value
            // Retry the swap while the map is unchanged; start over once another thread replaced it
            while (true) {
                if (currentUpdater.compareAndSet(this, cur, next)) return value
                // A failed swap retries only while the map is still cur; otherwise the outer loop
                // rereads the map.
                if (currentUpdater.get(this) !== cur) break
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getCached(key: K): V? = (current as Map<K, V>)[key]
}
