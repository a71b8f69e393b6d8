// Stands in for Realm here: the native layer of the Kotlin flavour, over the objects in the store.
@file:Suppress("ClassName", "FunctionName")

package io.realm.kotlin.internal.interop

import io.realm.kotlin.internal.RealmClassInfo

/** A handle to a stored object or to a value in transit. */
interface NativePointer<T> {
    fun isReleased(): Boolean = false
}

class LongPointerWrapper<T>(val ptr: Long, @Suppress("UNUSED_PARAMETER") managed: Boolean = true) : NativePointer<T> {
    fun `getPtr$cinterop_release`(): Long = ptr
}

/** The objects that handles stand for; a handle is made once per object. */
object NativeHandles {
    private val byHandle = HashMap<Long, Any>()
    private val byObject = java.util.IdentityHashMap<Any, Long>()
    private var next = 1L

    @Synchronized
    fun handle(obj: Any): Long = byObject.getOrPut(obj) { (next++).also { byHandle[it] = obj } }

    @Synchronized
    fun get(handle: Long): Any = byHandle[handle] ?: throw IllegalStateException("Invalid native handle $handle")

    fun pointer(obj: Any): LongPointerWrapper<Any> = LongPointerWrapper(handle(obj))

    /** The stored object's property for [key], its index in the class's persisted properties. */
    fun property(obj: Any, key: Long): RealmClassInfo.Property = RealmClassInfo.of(obj::class).properties[key.toInt()]

    fun key(obj: Any, name: String): Long =
        RealmClassInfo.of(obj::class).properties.indexOfFirst { it.name == name }.toLong().also {
            require(it >= 0) { "Property '$name' not found in '${RealmClassInfo.of(obj::class).name}'" }
        }
}

/** A value on its way to or from a stored object, with its type code (0 is null). */
class realm_value_t {
    @JvmField var type: Int = TYPE_NULL
    @JvmField var value: Any? = null

    fun set(type: Int, value: Any?): realm_value_t = apply {
        this.type = if (value == null) TYPE_NULL else type
        this.value = value
    }

    /** The type code. */
    fun h(): Int = type

    /** The integer. */
    fun e(): Long = (value as Number).toLong()

    /** The string. */
    fun g(): String = value as String

    /** The boolean. */
    fun j(): Boolean = value as Boolean

    val string: String get() = g()

    companion object {
        const val TYPE_NULL = 0
        const val TYPE_INT = 1
        const val TYPE_BOOL = 2
        const val TYPE_STRING = 3
        const val TYPE_BINARY = 4
        const val TYPE_TIMESTAMP = 5
        const val TYPE_FLOAT = 6
        const val TYPE_DOUBLE = 7
        const val TYPE_DECIMAL128 = 8
        const val TYPE_OBJECT_ID = 9
        const val TYPE_LINK = 10
        const val TYPE_UUID = 11

        /** The handle of a value. */
        @JvmStatic
        fun b(value: realm_value_t): Long = NativeHandles.handle(value)

        @JvmStatic
        fun getCPtr(value: realm_value_t): Long = b(value)

        /** The value of a stored Kotlin property, with its type code. */
        fun of(value: Any?): realm_value_t = realm_value_t().set(
            when (value) {
                is String -> TYPE_STRING
                is Boolean -> TYPE_BOOL
                is Long, is Int, is Short, is Byte -> TYPE_INT
                is Float -> TYPE_FLOAT
                is Double -> TYPE_DOUBLE
                is ByteArray -> TYPE_BINARY
                is x_2 -> TYPE_TIMESTAMP
                else -> TYPE_LINK
            },
            value,
        )
    }
}

/** Makes transport values; [e] releases them (they are plain objects here). */
open class h_2 {
    fun a(): realm_value_t = realm_value_t()
    fun b(link: r_2?): realm_value_t = realm_value_t().set(realm_value_t.TYPE_LINK, link)
    fun c(value: Float): realm_value_t = realm_value_t().set(realm_value_t.TYPE_FLOAT, value)
    fun d(value: Long): realm_value_t = realm_value_t().set(realm_value_t.TYPE_INT, value)
    fun e() {}
    fun f(value: String?): realm_value_t = realm_value_t().set(realm_value_t.TYPE_STRING, value)
    fun g(value: Double): realm_value_t = realm_value_t().set(realm_value_t.TYPE_DOUBLE, value)
    fun h(value: ByteArray): realm_value_t = realm_value_t().set(realm_value_t.TYPE_BINARY, value)
    fun i(value: x_2?): realm_value_t = realm_value_t().set(realm_value_t.TYPE_TIMESTAMP, value)
    fun j(value: Boolean): realm_value_t = realm_value_t().set(realm_value_t.TYPE_BOOL, value)
    fun k(): realm_value_t = realm_value_t()
    fun l(value: org.mongodb.kbson.BsonDecimal128): realm_value_t = realm_value_t().set(realm_value_t.TYPE_DECIMAL128, value)
    fun m(bytes: ByteArray): realm_value_t = realm_value_t().set(realm_value_t.TYPE_OBJECT_ID, bytes)
    fun o(bytes: ByteArray): realm_value_t = realm_value_t().set(realm_value_t.TYPE_UUID, bytes)
}

class JvmMemTrackingAllocator : h_2()

/** The shared allocator for reads. */
object g_2 {
    @JvmField
    val a: h_2 = h_2()
}

/** A property key. */
class n_2(@JvmField val a: Long) {
    companion object {
        /** Whether [key] is [other]. */
        @JvmStatic
        fun a(key: Long, other: n_2): Boolean = key == other.a
    }
}

/** A link to a stored object. */
interface r_2 {
    val target: Any
}

/** A point in time as the native layer keeps it. */
interface x_2 {
    val epochSeconds: Long
    val nanosecondsOfSecond: Int
}

/** Reads a value of a stored object. */
object p_2 {
    @JvmStatic
    fun g(obj: NativePointer<*>, key: Long): realm_value_t {
        val target = NativeHandles.get((obj as LongPointerWrapper<*>).ptr)
        return realm_value_t.of(NativeHandles.property(target, key).get(target))
    }
}

/** Converts transport values. */
object q_2 {
    /** The link it holds. */
    @JvmStatic
    fun a(value: realm_value_t): r_2 = value.value as? r_2 ?: object : r_2 {
        override val target: Any = value.value!!
    }

    /** The timestamp it holds. */
    @JvmStatic
    fun b(value: realm_value_t): x_2 = value.value as x_2
}

/** Reached before a native call so the layer is set up. */
object b0_2 {
    @JvmField
    val a: Any = this
}

/** The native calls, on handles of stored objects. */
object realmcJNI {
    @JvmStatic
    fun realm_set_value(obj: Long, key: Long, valuePointer: Long, value: realm_value_t, isDefault: Boolean) {
        val target = NativeHandles.get(obj)
        val stored = when (val v = value.value) {
            is r_2 -> v.target
            else -> v
        }
        NativeHandles.property(target, key).set(target, stored)
    }

    @JvmStatic
    fun realm_equals(a: Long, b: Long): Boolean = NativeHandles.get(a) === NativeHandles.get(b)

    @JvmStatic
    fun realm_object_is_valid(obj: Long): Boolean = io.realm.internal.RealmFile.of(NativeHandles.get(obj)) != null

    @JvmStatic
    fun realm_set_clear(set: Long) {
        (NativeHandles.get(set) as MutableCollection<*>).clear()
    }
}
