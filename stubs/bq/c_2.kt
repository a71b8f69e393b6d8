// Stands in for Realm here: the companion lookup of a model class under its minified name.
@file:Suppress("ClassName")

package bq

import kotlin.reflect.KClass
import kotlin.reflect.full.companionObjectInstance

object c_2 {
    /** The companion of a model class, or null for any other class. */
    @JvmStatic
    fun a(clazz: KClass<*>): realm.set.h1_2? = clazz.companionObjectInstance as? realm.set.h1_2
}
