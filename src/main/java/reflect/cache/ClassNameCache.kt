/*
 * Memoizes each KClass's Java class name in a concurrent map, computing it on first request and
 * returning the stored string afterwards.
 */
package reflect.cache

import kotlin.reflect.KClass as KClassRef
import java.util.concurrent.ConcurrentHashMap

object ClassNameCache {
    @JvmField
    val classNameCache: ConcurrentHashMap<KClassRef<*>, String> = ConcurrentHashMap()

    @JvmStatic
    fun getClassName(kClass: KClassRef<*>): String {
        var name = classNameCache[kClass]
        if (name == null) {
            name = kClass.java.name
            classNameCache[kClass] = name
        }
        return name
    }
}
