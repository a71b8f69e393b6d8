// Stands in for Realm here: the scope of one write.
package io.realm.kotlin

import io.realm.kotlin.query.RealmQuery
import kotlin.reflect.KClass

interface MutableRealm : TypedRealm {
    fun <T : Any> copyToRealm(instance: T, updatePolicy: UpdatePolicy = UpdatePolicy.ERROR): T

    /** The stored object for [obj], or null when it was deleted or never stored. */
    fun <T : Any> findLatest(obj: T): T?

    /** Deletes a stored object, or every object of a list or query result. */
    fun delete(deleteable: Any)

    /** query(). */
    fun <T : Any> a(clazz: KClass<T>, query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T> = query(clazz, query, *args)

    /** delete(). */
    fun n(deleteable: Any) = delete(deleteable)

    /** copyToRealm(). */
    fun <T : Any> p(instance: T, updatePolicy: UpdatePolicy = UpdatePolicy.ERROR): T = copyToRealm(instance, updatePolicy)

    fun <T : Any> copyToRealmOrUpdate(instance: T, updatePolicy: UpdatePolicy): T = copyToRealm(instance, updatePolicy)

    fun <T : Any> insert(element: T, updatePolicy: UpdatePolicy): T = copyToRealm(element, updatePolicy)
}
