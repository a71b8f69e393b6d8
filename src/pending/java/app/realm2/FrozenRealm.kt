/*
 * A realm whose core reference is built from the native database pointer at construction and is
 * returned unchanged by getRealmCore. The pair constructor uses only the pointer and ignores the
 * Boolean.
 */
package app.realm2

import io.realm.kotlin.internal.interop.NativePointer
import realm.set.AbstractRealm
import realm.set.CollectionsKt
import realm.set.NotifierApi
import realm.set.RealmReference

class FrozenRealm :
        AbstractRealm {
    @JvmField
    val frozenRealm: CollectionsKt
    constructor(configuration: NotifierApi, dbPointer: NativePointer<Any>) :
            super(configuration) {
        this.frozenRealm =
                CollectionsKt(this, dbPointer)
    }
    constructor(configuration: NotifierApi, realm: Pair<NativePointer<Any>, Boolean>) :
            this(configuration, realm.first)
    override fun getRealmCore(): RealmReference {
        return frozenRealm
    }
}
