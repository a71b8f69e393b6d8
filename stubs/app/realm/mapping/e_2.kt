// Stands in for Realm here: what the store knows of a stored object's class, under its minified name.
@file:Suppress("ClassName")

package app.realm.mapping

import io.realm.kotlin.internal.RealmClassInfo
import realm.set.PropertyMetadata
import kotlin.reflect.KClass

class e_2(private val clazz: KClass<*>) {
    private val info get() = RealmClassInfo.of(clazz)

    /** The primary key property, or null when the class has none. */
    fun f(): PropertyMetadata? = info.primaryKey?.let { PropertyMetadata(it.name, info.properties.indexOf(it).toLong()) }

    fun primaryKeyProperty(): PropertyMetadata? = f()

    /** The name of the property with [key]. */
    fun name(key: Long): String = info.properties[key.toInt()].name
}
