/*
 * Base for realm objects that keeps the managed-state reference in a public field. The accessors
 * are final, so subclasses share this storage and cannot change how it is read or written.
 */
package app.realm2

import data.realm.number.RealmAnyValue
import objects.DynamicObject
import realm.set.ObjectReference
import realm.set.ProxyState

open class RealmObjectBase : DynamicObject , ProxyState {
    @JvmField
    var managedState: ObjectReference<out RealmAnyValue>? = null
    final override fun getManagedState(): ObjectReference<out RealmAnyValue>? {
        return managedState
    }
    final override fun setManagedState(newState: ObjectReference<out RealmAnyValue>?) {
        managedState = newState
    }
}
