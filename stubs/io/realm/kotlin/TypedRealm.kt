// Stands in for Realm here: what a realm and a write both answer, queries over the stored objects.
package io.realm.kotlin

import io.realm.kotlin.query.RealmQuery
import kotlin.reflect.KClass

interface TypedRealm {
    fun <T : Any> query(clazz: KClass<T>, query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T>
}
