/*
 * Default set mutations over a native Realm set pointer, built on abstract members the implementor
 * supplies. clear and the upsert calls first check that realmReference is still valid. clear and
 * remove then pass the raw pointer, taken from a LongPointerWrapper, to realmcJNI, while the
 * upsert calls go through addWithPolicy. Afterwards version is incremented, and the implementor
 * stores it. Bulk calls loop over single-element calls: upsertAll over addWithPolicy via
 * insertAll, and removeAll over remove.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package realm.set

import data.realm.number.CachedObject
import data.realm.number.ElementSet
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import up.UpdatePolicy

// Operations on a native Realm set; every modifying call bumps [version]
interface NativeSetAccessor<E> : RealmTypeDescriptor<E, NativePointer<Any>> {

    var version : Int

    val pointer: NativePointer<Any>

    fun clear() {
        realmReference.checkValidity()
        // The cast assumes a LongPointerWrapper; any other NativePointer type throws
        // ClassCastException.
        val ptr = (pointer as LongPointerWrapper<*>).ptr
        realmcJNI.realm_set_clear(ptr)
        version++
    }

    operator fun contains(element: E): Boolean
    operator fun get(index: Int): E
    fun addWithPolicy(element: E, updatePolicy: UpdatePolicy, cache: MutableMap<CachedObject, CachedObject>): Boolean

    // Adds each element on its own and reports whether any of them changed the set
    fun insertAll(
        elements: ElementSet<E>,
        updatePolicy: UpdatePolicy,
        cache: MutableMap<CachedObject, CachedObject>
    ) : Boolean {
        var modified = false
        elements.forEach { element ->
            val elementModified = addWithPolicy(element, updatePolicy, cache)
            if (elementModified) {
                // Only true is ever assigned, so one modifying element keeps the result true
                // whatever later elements return.
                modified = elementModified
            }
        }
        return modified
    }

    fun upsertAll(
        elements: ElementSet<E>,
        updatePolicy: UpdatePolicy,
        cache: MutableMap<CachedObject, CachedObject>
    ) : Boolean {
        realmReference.checkValidity()
        val modified =  insertAll(elements,updatePolicy, cache)
        // insertAll leaves version alone, so this single bump counts the whole batch as one
        // change, even when nothing was added.
        version++
        return modified
    }

    fun remove(element: E): Boolean {
        val allocator = JvmMemTrackingAllocator()
        val removed = try {
            val realmValue = elementInfo().toRealmValue(allocator, element)
            val ptr = (pointer as LongPointerWrapper<*>).ptr
            // A one-slot out-parameter that the native erase fills with whether the element was
            // present.
            val erased = BooleanArray(1)
            realmcJNI.realm_set_erase(ptr, realm_value_t.getCPtr(realmValue), realmValue, erased)
            erased[0]
        } finally {
            // Frees the native memory of the converted value even when the conversion or the erase
            // throws.
            allocator.free()
        }
        // Bumps even when nothing was erased.
        version++
        return removed
    }

    fun removeAll(elements: Collection<E>): Boolean {
        var modified: Boolean = false
        elements.forEach {
            // The infix or does not short-circuit, so remove still runs for every element after
            // one succeeds, and each call bumps version.
            modified = modified or remove(it)
        }
        return modified
    }

    fun upsertWithPolicy(element: E, updatePolicy: UpdatePolicy, cache: MutableMap<CachedObject, CachedObject>): Boolean {
        realmReference.checkValidity()

        val modified =  addWithPolicy(element, updatePolicy, cache)
        version++
        return modified
    }
}
