// Stands in for Realm here: the backlinks delegate maker under its minified name.
@file:Suppress("ClassName")

package wp

import io.realm.kotlin.ext.BacklinksDelegate
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

object d_2 {
    @JvmStatic
    fun <T : Any> a(receiver: Any, sourceProperty: KProperty1<*, *>, sourceClass: KClass<T>): BacklinksDelegate<T> =
        BacklinksDelegate(sourceProperty, sourceClass)
}
