@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package realm2

import data.realm.number.RealmAnyValue
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.b0_2
import io.realm.kotlin.internal.interop.realmcJNI
import realm.set.RealmObjectHelper

/**
 * Managed means an object reference to a native object is attached.
 */
fun RealmAnyValue.isManaged(): Boolean {
    return RealmObjectHelper.getObjectReference(this) != null
}

// Objects that are not managed count as valid.
public val RealmAnyValue.isValid: Boolean
    get() {
        val reference = RealmObjectHelper.getObjectReference(this) ?: return true
        val pointer: NativePointer<*> = reference.objectPointer
        // A released pointer counts as invalid, so the native check runs only on a live pointer.
        if (!pointer.isReleased()) {
            // The native call takes the raw long address, not the wrapper.
            val ptr = (pointer as LongPointerWrapper<*>).ptr
            // Reading this field makes sure the interop class is initialized before the native call.
            b0_2.a
            if (realmcJNI.realm_object_is_valid(ptr)) {
                return true
            }
        }
        return false
    }
