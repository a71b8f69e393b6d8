/*
 * Builds a LinkProperty for sourceClass, returning a new instance on each call.
 */
package realm2

import data.realm.number.RealmLongHolder
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KClass
import realm.set.LinkProperty

fun <T : Any> RealmLongHolder.createLink(
    sourceProperty: MutablePropertyReference1Impl, sourceClass: KClass<T>
): LinkProperty<T> {
    return LinkProperty(sourceClass)
}
