// Stands in for Realm here: list and backlinks makers under their minified names.
@file:Suppress("ClassName")

package realm2

import io.realm.kotlin.ext.BacklinksDelegate
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList as asRealmList
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

object c_2 {
    /** realmListOf(). */
    @JvmStatic
    fun <T> a(): data.realm.number.RealmList<T> = realmListOf()
}

object d_2 {
    /** The backlinks of [receiver] through [sourceProperty] of [sourceClass]. */
    @JvmStatic
    fun <T : Any> a(receiver: Any, sourceProperty: KProperty1<*, *>, sourceClass: KClass<T>): BacklinksDelegate<T> =
        BacklinksDelegate(sourceProperty, sourceClass)
}

/** toRealmList(). */
fun <T> Iterable<T>.a(): data.realm.number.RealmList<T> = toRealmList()

fun <T> Iterable<T>.toRealmList(): data.realm.number.RealmList<T> = asRealmList()

object Lists {
    /** realmListOf(). */
    @JvmStatic
    fun <T> listOf(vararg elements: T): data.realm.number.RealmList<T> = realmListOf(*elements)
}

/** realmListOf() over a collection. */
fun <T> realmListOf(elements: Iterable<T>): data.realm.number.RealmList<T> = elements.toRealmList()
