/*
 * Models a dynamic realm object that is not in a realm. It has a type name, a mutable property map
 * and a managed-state slot that the proxy interface reads and writes.
 */
package app.realm2

import collections.JsonMapParser
import data.realm.number.RealmAnyValue
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import realm.set.ObjectReference
import realm.set.ProxyState

class DynamicUnmanagedObject(
    @JvmField val type: String,
    properties: Map<String, Any?>
) : DynamicMutableRealmObject , ProxyState {
    @JvmField
    val properties: LinkedHashMap<String, Any?> =
            JsonMapParser.mutableCopyOf(properties)
    /**
     * Builds the property map from name-value pairs and passes it to the primary constructor.
     */
    constructor(
        type: String,
        vararg properties: Pair<String, Any?>
    ) :
            this(type, JsonMapParser.fromPairs(*properties))
    @JvmField
    var managedState: ObjectReference<out RealmAnyValue>? = null
    override fun getManagedState(): ObjectReference<out RealmAnyValue>? {
        return managedState
    }
    override fun setManagedState(newState: ObjectReference<out RealmAnyValue>?) {
        managedState = newState
    }
}
