// Stands in for Realm here: list and backlinks makers under their minified names.
@file:Suppress("ClassName")

package realm2

import io.realm.kotlin.ext.BacklinksDelegate
import io.realm.kotlin.ext.realmListOf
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
