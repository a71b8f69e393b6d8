// Stands in for Realm here: what the store knows of a model class, read by reflection.
package io.realm.kotlin.internal

import data.realm.number.RealmAnyValue
import data.realm.number.RealmIntHolder
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import kotlin.reflect.KVisibility
import kotlin.reflect.full.companionObjectInstance
import kotlin.reflect.full.createInstance
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaField

/**
 * The persisted properties of a model class: those its companion lists when it has the generated
 * companion (realm.set.h1_2), else every public mutable property with a backing field.
 */
class RealmClassInfo private constructor(val kClass: KClass<*>) {

    enum class Kind { VALUE, OBJECT, OBJECT_LIST, VALUE_LIST }

    class Property(val name: String, val property: KMutableProperty1<Any, Any?>, val kind: Kind) {
        fun get(obj: Any): Any? = property.get(obj)
        fun set(obj: Any, value: Any?) = property.set(obj, value)
    }

    private val companion = kClass.companionObjectInstance as? realm.set.h1_2

    val name: String = companion?.a() ?: kClass.simpleName!!

    val embedded: Boolean = companion?.c() ?: kClass.isSubclassOf(RealmIntHolder::class)

    @Suppress("UNCHECKED_CAST")
    val properties: List<Property> = run {
        val candidates: List<Pair<String, KProperty1<*, *>>> = if (companion != null) {
            companion.d().entries.map { it.key to it.value }
        } else {
            kClass.memberProperties
                .filter { it.visibility == KVisibility.PUBLIC && it.javaField != null }
                .map { it.name to it }
        }
        candidates.mapNotNull { (name, p) ->
            if (p !is KMutableProperty1<*, *>) return@mapNotNull null
            p.isAccessible = true
            Property(name, p as KMutableProperty1<Any, Any?>, kindOf(p))
        }
    }

    private val byName = properties.associateBy { it.name }

    val primaryKey: Property? = run {
        val key = companion?.g()?.name ?: kClass.memberProperties.firstOrNull { it.findAnnotation<PrimaryKey>() != null }?.name
        key?.let { byName[it] }
    }

    fun property(name: String): Property? = byName[name]

    fun newInstance(): Any = companion?.f() ?: kClass.createInstance()

    /** Any property by name, persisted or not (backlinks too), for queries. */
    fun read(obj: Any, name: String): Any? {
        byName[name]?.let { return it.get(obj) }
        val p = kClass.memberProperties.firstOrNull { it.name == name }
            ?: throw IllegalArgumentException("Invalid query: '$name' is not a property of '${this.name}'")
        p.isAccessible = true
        return (p as KProperty1<Any, Any?>).get(obj)
    }

    companion object {
        private val infos = HashMap<KClass<*>, RealmClassInfo>()

        @JvmStatic
        fun of(kClass: KClass<*>): RealmClassInfo = synchronized(infos) { infos.getOrPut(kClass) { RealmClassInfo(kClass) } }

        @JvmStatic
        fun isModel(value: Any?): Boolean = value is RealmAnyValue

        private fun kindOf(p: KProperty1<*, *>): Kind {
            val type = p.returnType
            val classifier = type.classifier as? KClass<*> ?: return Kind.VALUE
            if (classifier.isSubclassOf(RealmAnyValue::class)) return Kind.OBJECT
            if (classifier.isSubclassOf(List::class)) {
                val element = type.arguments.firstOrNull()?.type?.classifier as? KClass<*>
                return if (element != null && element.isSubclassOf(RealmAnyValue::class)) Kind.OBJECT_LIST else Kind.VALUE_LIST
            }
            return Kind.VALUE
        }
    }
}
