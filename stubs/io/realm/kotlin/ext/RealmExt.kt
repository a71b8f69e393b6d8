// Stands in for Realm here: the extension functions the app calls on realms, objects and lists.
package io.realm.kotlin.ext

import data.realm.number.RealmAnyValue
import io.realm.internal.RealmFile
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.internal.ObjectStore
import io.realm.kotlin.internal.RealmClassInfo
import io.realm.kotlin.internal.RealmListImpl
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1

inline fun <reified T : Any> TypedRealm.query(query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T> =
    query(T::class, query, *args)

fun <T> realmListOf(vararg elements: T): data.realm.number.RealmList<T> =
    RealmListImpl<T>().apply { addAll(elements) }

fun <T> Iterable<T>.toRealmList(): data.realm.number.RealmList<T> =
    RealmListImpl<T>().also { list -> forEach { list.add(it) } }

fun RealmAnyValue.isManaged(): Boolean = RealmFile.of(this) != null

/** The stored objects of [T] that hold this object in [sourceProperty]. */
class BacklinksDelegate<T : Any>(private val sourceProperty: KProperty1<*, *>, private val sourceClass: KClass<T>) {
    operator fun getValue(thisRef: Any, property: KProperty<*>): RealmResults<T> {
        val file = RealmFile.of(thisRef) ?: return RealmResults.of(emptyList())
        return RealmResults.of(file.locked { ObjectStore(file).backlinks(thisRef, sourceClass, sourceProperty.name) })
    }

    /** getValue(). */
    fun a(thisRef: Any, property: KProperty<*>): RealmResults<T> = getValue(thisRef, property)
}

inline fun <reified T : RealmAnyValue> RealmAnyValue.backlinks(sourceProperty: KProperty1<T, *>): BacklinksDelegate<T> =
    BacklinksDelegate(sourceProperty, T::class)

/** backlinks(). */
inline fun <reified T : RealmAnyValue> RealmAnyValue.linkingObjects(sourceProperty: KProperty1<T, *>): BacklinksDelegate<T> =
    BacklinksDelegate(sourceProperty, T::class)
