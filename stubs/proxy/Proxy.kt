// Stands in for Realm here: the object-reference helpers under the names the proposal model uses.
package proxy

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.reflect.KClass

typealias RealmReference<T> = realm.set.n1_2<T>

object RealmObjects {
    /** The object a link points at. */
    fun linkToObject(link: r_2, clazz: KClass<*>, mediator: realm.set.n0_2, owner: realm.set.q1_2): Any = clazz.javaObjectType.cast(link.target)
}

object RealmAccessors {
    fun setValue(reference: RealmReference<*>, key: Long, value: realm_value_t) {
        realmcJNI.realm_set_value((reference.e as LongPointerWrapper<*>).ptr, key, realm_value_t.b(value), value, false)
    }
}
