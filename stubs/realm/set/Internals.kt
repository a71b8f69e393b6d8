// Stands in for Realm here: the Kotlin flavour's internal types under their minified names.
@file:Suppress("ClassName", "FunctionName")

package realm.set

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.BacklinksDelegate
import io.realm.kotlin.internal.ObjectStore
import io.realm.kotlin.internal.RealmClassInfo
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativeHandles
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.x_2
import io.realm.kotlin.types.RealmInstant
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1

/** What a model class's companion tells the store: name, class, embedded, properties, schema, new instance, primary key. */
interface h1_2 {
    fun a(): String
    fun b(): KClass<*>
    fun c(): Boolean
    fun d(): Map<String, KProperty1<*, *>>
    fun e(): dq.g_2
    fun f(): Any
    fun g(): KMutableProperty1<*, *>?
}

/** A backlinks delegate. */
typealias a_2 = BacklinksDelegate<*>

/** How a list's elements are kept. */
typealias j_2 = PropertyType

/** A RealmInstant from a native timestamp. */
fun c1_2(timestamp: x_2): RealmInstant = RealmInstant.from(timestamp.epochSeconds, timestamp.nanosecondsOfSecond)

/** The open file an object reference belongs to. */
class q1_2(@JvmField val store: ObjectStore) {
    /** The store to copy into. */
    fun s(): ObjectStore = store
}

/** The schema mediator of an open file. */
class n0_2

/** A property of a stored object's class: its name and key. */
class PropertyMetadata(@JvmField val name: String, @JvmField val key: Long) {
    fun h(): Long = key
}

/** A model object's link to its stored object. */
class n1_2<in T>(
    @JvmField val a: String,
    @JvmField val c: q1_2,
    @JvmField val d: n0_2,
    @JvmField val e: NativePointer<*>,
    @JvmField val f: app.realm.mapping.e_2,
) : r_2 {
    override val target: Any get() = NativeHandles.get((e as LongPointerWrapper<*>).ptr)

    val className: String get() = a
    val owner: q1_2 get() = c
    val mediator: n0_2 get() = d
    val objectPointer: NativePointer<*> get() = e
    val metadata: app.realm.mapping.e_2 get() = f

    /** Throws when the stored object was deleted. */
    fun c() {
        check(c.store.isManaged(target)) { "Cannot perform this operation on an invalid/deleted object" }
    }

    fun f(name: String): PropertyMetadata = PropertyMetadata(name, NativeHandles.key(target, name))

    fun propertyOf(name: String): PropertyMetadata = f(name)
}

object p1_2 {
    /** The object's reference to its stored object, or null when it is unmanaged. */
    @JvmStatic
    fun a(obj: Any?): n1_2<*>? = (obj as? k1_2)?.u()

    /** The object a link points at. */
    @JvmStatic
    fun d(link: r_2, clazz: KClass<*>, mediator: n0_2, owner: q1_2): Any = clazz.javaObjectType.cast(link.target)
}

object v1_2 {
    /** Copies an unmanaged object into the store. */
    @JvmStatic
    fun a(mediator: n0_2, store: ObjectStore, value: Any, policy: UpdatePolicy, cache: MutableMap<*, *>): data.realm.number.RealmLongHolder =
        store.copyIn(value, policy) as data.realm.number.RealmLongHolder
}

/** A RealmAny holding an object of class [b]. */
open class w0_2(@JvmField val b: KClass<*>)

/** A list held by a stored object, with its native pointer. */
interface i0_2 {
    val a: NativePointer<*>
}

/** Adds elements to a managed list. */
class ListOperator<E>(private val list: ManagedRealmList<E>) {
    /** Inserts [elements] at [index]. */
    fun p(index: Int, elements: Collection<E>, policy: UpdatePolicy, cache: MutableMap<*, *>): Boolean {
        list.addAll(index, elements)
        return elements.isNotEmpty()
    }
}

/** The list a stored object keeps under one property. */
class ManagedRealmList<E>(private val owner: Any, private val key: Long) : java.util.AbstractList<E>(), data.realm.number.ValueList<E>, i0_2 {
    @Suppress("UNCHECKED_CAST")
    private val backing: MutableList<E> get() = NativeHandles.property(owner, key).get(owner) as MutableList<E>

    override val a: NativePointer<*> get() = NativeHandles.pointer(backing)

    @JvmField
    val b: ListOperator<E> = ListOperator(this)

    /** The size. */
    fun g(): Int = size

    override val size: Int get() = backing.size
    override fun get(index: Int): E = backing[index]
    override fun set(index: Int, element: E): E = backing.set(index, element)
    override fun add(index: Int, element: E) = backing.add(index, element)
    override fun removeAt(index: Int): E = backing.removeAt(index)
}

object i1_2 {
    /** The list under [property] of the stored object. */
    @JvmStatic
    fun <E : Any> e(reference: n1_2<*>, property: PropertyMetadata, clazz: KClass<E>, kind: PropertyType): ManagedRealmList<E> =
        ManagedRealmList(reference.target, property.key)
}

object RealmObjectHelper {
    /** The object's reference to its stored object, or null when it is unmanaged. */
    @JvmStatic
    fun getObjectReference(obj: Any): n1_2<*>? {
        val file = io.realm.internal.RealmFile.of(obj) ?: return null
        return n1_2<Any>(RealmClassInfo.of(obj::class).name, q1_2(ObjectStore(file)), n0_2(), NativeHandles.pointer(obj), app.realm.mapping.e_2(obj::class))
    }
}
