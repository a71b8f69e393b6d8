// Stands in for Realm here: a class of the schema and the copy cache, under minified names.
@file:Suppress("ClassName")

package dq

import io.realm.kotlin.internal.interop.a_2
import io.realm.kotlin.internal.interop.m_2

/** A class of the schema with its properties. */
class g_2(val classInfo: a_2, val properties: List<m_2>)

object c_2 {
    /** A fresh cache of objects copied into the store during one assignment. */
    @JvmStatic
    fun f(reference: realm.set.n1_2<*>): MutableMap<data.realm.number.RealmAnyValue, data.realm.number.RealmAnyValue> = java.util.IdentityHashMap()
}
