/*
 * A realm whose live core reference is created from the native database pointer at construction;
 * getRealmCore returns that same reference on every call.
 */
package app.realm2

import io.realm.kotlin.internal.interop.NativePointer
import realm.set.AbstractRealm
import realm.set.LiveRealmReference
import realm.set.NotifierApi
import realm.set.RealmReference

class LiveRealm(configuration: NotifierApi, dbPointer: NativePointer<Any>) :
AbstractRealm (configuration) {
    @JvmField
    val liveRealm =
            LiveRealmReference(this, dbPointer)
    override fun getRealmCore(): RealmReference {
        return liveRealm
    }
}
