// Stands in for Realm here: the Kotlin flavour's objects in a store file, copied in, found, linked and deleted.
package io.realm.kotlin.internal

import io.realm.internal.RealmFile
import io.realm.internal.RealmPredicate
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmClassInfo.Kind
import java.util.IdentityHashMap
import kotlin.reflect.KClass

/**
 * A stored object is an instance of its model class held by the file; the copies handed out by
 * queries are those instances, so changes made to them inside a write are the stored data.
 * Unmanaged objects put into a stored object's fields or lists are copied in when the write ends
 * or the next query runs in it.
 */
class ObjectStore(val file: RealmFile) {

    fun isManaged(obj: Any): Boolean = file.managed.contains(obj)

    fun copyIn(obj: Any, policy: UpdatePolicy, cache: IdentityHashMap<Any, Any> = IdentityHashMap()): Any {
        if (isManaged(obj)) return obj
        cache[obj]?.let { return it }
        val info = RealmClassInfo.of(obj::class)
        var target: Any? = null
        if (!info.embedded && info.primaryKey != null) {
            val key = info.primaryKey.get(obj)
            target = file.table(info.name).firstOrNull { RealmPredicate.same(info.primaryKey.get(it), key) }
            if (target != null && policy == UpdatePolicy.ERROR) {
                throw IllegalArgumentException("Attempting to create an object of type '${info.name}' with an existing primary key value '$key'.")
            }
        }
        val isNew = target == null
        val copy = target ?: info.newInstance()
        cache[obj] = copy
        file.managed.add(copy)
        for (p in info.properties) {
            p.set(copy, copyValue(p.kind, p.get(obj), policy, cache))
        }
        if (isNew && !info.embedded) file.table(info.name).add(copy)
        return copy
    }

    private fun copyValue(kind: Kind, value: Any?, policy: UpdatePolicy, cache: IdentityHashMap<Any, Any>): Any? = when {
        value == null -> null
        kind == Kind.OBJECT -> copyIn(value, policy, cache)
        kind == Kind.OBJECT_LIST -> RealmListImpl<Any?>().also { list -> (value as List<*>).forEach { list.add(it?.let { e -> copyIn(e, policy, cache) }) } }
        kind == Kind.VALUE_LIST -> RealmListImpl<Any?>().also { list -> (value as List<*>).forEach { list.add(copyPlain(it)) } }
        else -> copyPlain(value)
    }

    private fun copyPlain(value: Any?): Any? = if (value is ByteArray) value.copyOf() else value

    /**
     * Walks every stored object: unmanaged objects met in fields and lists are copied in (an equal
     * primary key updates the stored one), deleted ones are unlinked, and objects no longer held
     * anywhere stay in their tables as the store keeps them.
     */
    fun settle() {
        val seen: MutableSet<Any> = java.util.Collections.newSetFromMap(IdentityHashMap())
        val cache = IdentityHashMap<Any, Any>()
        val roots = file.objects.values.flatMap { it.toList() }
        for (root in roots) walk(root, seen, cache)
    }

    private fun walk(obj: Any, seen: MutableSet<Any>, cache: IdentityHashMap<Any, Any>) {
        if (!seen.add(obj)) return
        val info = RealmClassInfo.of(obj::class)
        for (p in info.properties) {
            when (p.kind) {
                Kind.OBJECT -> {
                    val value = p.get(obj) ?: continue
                    when {
                        file.deleted.contains(value) -> p.set(obj, null)
                        !isManaged(value) -> p.set(obj, copyIn(value, UpdatePolicy.ALL, cache).also { walk(it, seen, cache) })
                        else -> walk(value, seen, cache)
                    }
                }
                Kind.OBJECT_LIST -> {
                    @Suppress("UNCHECKED_CAST")
                    val list = p.get(obj) as? MutableList<Any?> ?: continue
                    if (list !is RealmListImpl<*>) {
                        p.set(obj, RealmListImpl<Any?>().also { it.addAll(list) })
                        continue
                    }
                    list.removeAll { it != null && file.deleted.contains(it) }
                    for (i in list.indices) {
                        val item = list[i] ?: continue
                        if (!isManaged(item)) list[i] = copyIn(item, UpdatePolicy.ALL, cache)
                        walk(list[i]!!, seen, cache)
                    }
                }
                Kind.VALUE_LIST -> {
                    val list = p.get(obj) as? List<*> ?: continue
                    if (list !is RealmListImpl<*>) p.set(obj, RealmListImpl<Any?>().also { it.addAll(list) })
                }
                Kind.VALUE -> {}
            }
        }
    }

    /** Deletes a stored object, or each one of a list or results, and unlinks it everywhere. */
    fun delete(target: Any) {
        settle()
        val items = if (target is Collection<*>) target.filterNotNull() else listOf(target)
        for (item in items) {
            // A list may link one object more than once, and results drop what is deleted: each goes once.
            if (target is Collection<*> && file.deleted.contains(item)) continue
            if (!isManaged(item)) throw IllegalArgumentException("Cannot delete unmanaged object")
            file.managed.remove(item)
            file.deleted.add(item)
            file.table(RealmClassInfo.of(item::class).name).removeAll { it === item }
        }
        settle()
    }

    fun <T : Any> query(clazz: KClass<T>, query: String, args: Array<out Any?>): List<T> {
        val predicate = RealmPredicate.parse(query)
        val info = RealmClassInfo.of(clazz)
        val candidates = if (info.embedded) {
            throw IllegalArgumentException("Can't query embedded class '${info.name}' directly")
        } else {
            file.table(info.name).toList()
        }
        @Suppress("UNCHECKED_CAST")
        return candidates.filter { predicate.matches(it, args) { o, name -> RealmClassInfo.of(o::class).read(o, name) } } as List<T>
    }

    /** The stored objects of [clazz] whose [property] holds [target]. */
    fun <T : Any> backlinks(target: Any, clazz: KClass<T>, property: String): List<T> {
        val info = RealmClassInfo.of(clazz)
        val holders = if (info.embedded) everyObject().filter { clazz.isInstance(it) } else file.table(info.name).toList()
        @Suppress("UNCHECKED_CAST")
        return holders.filter { holder ->
            when (val value = info.read(holder, property)) {
                is Collection<*> -> value.any { it === target }
                else -> value === target
            }
        } as List<T>
    }

    private fun everyObject(): List<Any> = file.managed.toList()
}
