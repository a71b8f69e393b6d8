// Stands in for Realm here: the value-to-transport step of a setter, under its minified name.
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package cb

import io.realm.kotlin.internal.interop.h_2
import io.realm.kotlin.internal.interop.realm_value_t

object f_2 {
    /** The read-only property reference of a delegated property. */
    @JvmStatic
    fun g(owner: Class<*>, name: String, signature: String, flags: Int): kotlin.reflect.KProperty1<Any?, Any?> =
        @Suppress("UNCHECKED_CAST")
        (kotlin.jvm.internal.Reflection.property1(kotlin.jvm.internal.PropertyReference1Impl(owner, name, signature, flags)) as kotlin.reflect.KProperty1<Any?, Any?>)

    @JvmStatic
    fun e(allocator: h_2, value: Any?, reference: realm.set.n1_2<*>, objName: String, transportName: String): realm_value_t =
        realm_value_t.of(value)
}
