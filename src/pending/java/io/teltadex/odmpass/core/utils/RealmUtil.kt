// LongPointerWrapper.ptr is internal to the interop module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.teltadex.odmpass.core.utils

import io.realm.kotlin.internal.interop.a_2
import io.realm.kotlin.internal.interop.m_2
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.types.RealmInstant

import data.realm.number.RealmLongHolder

import realm.set.ClassMetadata
import realm.set.ProxyState
import realm.set.ConverterFactory
import realm.set.ObjectReference
import realm.set.ObjectIdHolder
import realm.set.RealmAnyHolder
import realm.set.RealmInstantHolder

import app.realm.mapping.ClassDefinition

import dynamic.DynamicObject

import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.h_2
import io.realm.kotlin.internal.interop.x_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.q_2
import io.realm.kotlin.internal.interop.g_2
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.types.ObjectId
import org.mongodb.kbson.BsonObjectId
import kotlin.jvm.internal.MutablePropertyReference1Impl

import data.realm.number.RealmMutableInt
import data.realm.number.RealmAnyValue
import data.realm.number.BytesHolder

/**
 * Holds one timestamp that lives in the timestamp field while objectReference is null and in the
 * native object once a reference is attached; TimestampProperty routes each read and write to one
 * or the other.
 */
open class RealmUtil() : RealmLongHolder, ProxyState {
    @JvmField
    var timestamp: RealmInstant? = RealmInstant.from(0, 0)

    /**
     * The companion is the ClassMetadata for RealmUtil, so the class's name, type, schema, default
     * instance and property accessors are found through the class itself rather than through an
     * instance.
     */
    companion object : ClassMetadata {
        override val name: String = "RealmUtil"

        override val type: KClass<RealmUtil> = RealmUtil::class

        override val isEmbedded: Boolean = false

        // The getter rebuilds the property list and ClassDefinition on each access instead of
        // caching them.
        override val schema: ClassDefinition
            get() {
                // The schema declares exactly one property, "_timestamp", of timestamp type and
                // not a collection; its name must match the key used in properties and the column
                // lookups in TimestampProperty.
                val properties = listOf(m_2.a_2.a(
                    "_timestamp",
                    PropertyType.RLM_PROPERTY_TYPE_TIMESTAMP,
                    CollectionType.RLM_COLLECTION_TYPE_NONE,
                    "",
                    "",
                    false,
                    false
                ))

                // Pairs the class-level entry, built from name ("RealmUtil"), with the
                // one-property list.
                return ClassDefinition(
                    a_2.a_3.a(name, null, false, 1L),
                    properties
                )
            }

        // A new instance on every access
        override val defaultValue: Any
            get() = RealmUtil()

        // The unchecked cast lets the RealmUtil-specific TimestampProperty sit in a map typed on
        // RealmLongHolder receivers; its get and set still cast the receiver to RealmUtil, so any
        // other receiver fails there.
        @Suppress("UNCHECKED_CAST")
        override val properties: Map<String, KProperty1<RealmLongHolder, Any?>> =
            mapOf(
                "_timestamp" to (RealmUtil.TimestampProperty as KProperty1<RealmLongHolder, Any?>)
            )

        // No accessor is supplied for this class.
        override val accessor: KProperty1<RealmUtil, Any>? = null
    }

    /**
     * While this is null, the object counts as unmanaged and both accessors use the timestamp
     * field.
     */
    override var objectReference: ObjectReference<RealmUtil>? = null

    /**
     * Accessor for `_timestamp`: uses the plain field while unmanaged and the
     * native object once an object reference is attached.
     */
    object TimestampProperty : MutablePropertyReference1Impl(
        RealmUtil::class.java,
        "_timestamp",
        "get_timestamp()Lio/realm/kotlin/types/RealmInstant;",
        0
    ) {
        /**
         * Reads the field directly when unmanaged; otherwise it looks up the "_timestamp" column
         * and reads the value from the native object through its raw pointer.
         */
        override fun get(receiver: Any?): Any? {
            val _receiver: RealmUtil = receiver as RealmUtil
            val _objectReference: ObjectReference<RealmUtil>? = _receiver.objectReference
            if (_objectReference == null) {
                return _receiver.timestamp
            } else {
                // Resolves the column key by the property name "_timestamp", which must match the
                // schema entry.
                val _columnKey = androidx.datastore.preferences.protobuf.a_2.c(_objectReference, "_timestamp", g_2.a, "\$this\$realm_get_value")
                val _nativePointer = _objectReference.`io_realm_kotlin_objectPointer`
                val _transport = android.support.v4.media.a_2.h(_nativePointer, "obj")
                val _pointer = (_nativePointer as LongPointerWrapper).ptr
                val _status = android.support.v4.media.i_2.c(_transport, _pointer, _columnKey, _transport, _transport, "value")
                // a status of 0 stands for a null value
                val _results = if (_status == 0) null else _transport
                // A non-null native value passes through q_2.b and is wrapped in a new
                // RealmInstantHolder, so each managed read returns a fresh object rather than the
                // instance held in the field.
                return if (_results == null) null else RealmInstantHolder(q_2.b(_results))
            }
        }

        /**
         * The cast on value runs before any branch, so a non-null value that is not a RealmInstant
         * throws ClassCastException even for an unmanaged object.
         */
        override fun set(receiver: Any?, value: Any?) {
            val _receiver: RealmUtil = receiver as RealmUtil
            val _value: RealmInstant? = value as RealmInstant?
            val _objectReference: ObjectReference<RealmUtil>? = _receiver.objectReference
            if (_objectReference == null) {
                _receiver.timestamp = _value
            } else {
                // Managed path: the column key for "_timestamp" is checked against the primary key
                // before any value is converted.
                val _columnKey = android.support.v4.media.b_2.c(_objectReference, "_timestamp")
                val _schema = _objectReference.`io_realm_kotlin_schema`
                val _primaryKeyProperty = _schema.primaryKeyProperty()
                // Classes without a primary key give a null column here, and the check below is
                // skipped.
                val _primaryKeyColumn = if (_primaryKeyProperty == null) null else io.realm.kotlin.internal.interop.n_2(_primaryKeyProperty.key())
                if (_primaryKeyColumn != null && io.realm.kotlin.internal.interop.n_2.a(_columnKey, _primaryKeyColumn)) {
                    val _primaryKeyName = androidx.appcompat.widget.c_2.b(_schema, _primaryKeyColumn.a)
                    // For example, if the reference's class name is RealmUtil, the message reads
                    // "Cannot update primary key property 'RealmUtil._timestamp'".
                    throw IllegalArgumentException("Cannot update primary key property '${_objectReference.`io_realm_kotlin_className`}.$_primaryKeyName'")
                }

                // The allocator is created outside the try, so the finally block can always call
                // e() on it, whether the write succeeds or throws.
                val _allocator = h_2()
                try {
                // Branches are tried in order, so the first matching type wins; null goes to k(),
                // and a value matching no branch throws IllegalArgumentException naming the value.
                val _value1 = when (val _anyValue: Any? = _value) {
                    null -> _allocator.k()
                    is String -> _allocator.f(_anyValue)
                    is ByteArray -> _allocator.h(_anyValue)
                    is Long -> _allocator.d(_anyValue)
                    is Boolean -> _allocator.j(_anyValue)
                    is x_2 -> _allocator.i(_anyValue)
                    is Float -> _allocator.c(_anyValue)
                    is Double -> _allocator.g(_anyValue)
                    is org.mongodb.kbson.f_2 -> _allocator.l(_anyValue)
                    is BsonObjectId -> _allocator.m(_anyValue.i())
                    is ObjectId -> _allocator.m((_anyValue as ObjectIdHolder).rawValue())
                    is BytesHolder -> _allocator.o(_anyValue.getBytes())
                    is r_2 -> _allocator.b(_anyValue)
                    is RealmMutableInt -> _allocator.d(_anyValue.get())
                    is RealmAnyValue -> _anyValue.let { realmAny ->
                        when (realmAny.type) {
                            // For OBJECT values, the converter is chosen by the holder's class:
                            // DynamicObject gets converter(..., true, 8),
                            // DynamicMutableRealmObject gets dynamicConverter, and every other
                            // class gets converter(..., false, 12). Non-object types also get
                            // converter(..., false, 12). The chosen converter then writes the
                            // value through the same allocator.
                            RealmAnyValue.ValueType.OBJECT -> {
                                val _clazz = (realmAny as RealmAnyHolder).clazz
                                if (_clazz == DynamicObject::class) {
                                    ConverterFactory.converter(_objectReference.`io_realm_kotlin_realmReference`, _objectReference.`io_realm_kotlin_mediator`, true, 8)
                                } else if (_clazz == DynamicMutableRealmObject::class) {
                                    ConverterFactory.dynamicConverter(_objectReference.`io_realm_kotlin_realmReference`, _objectReference.`io_realm_kotlin_mediator`, true, true)
                                } else {
                                    ConverterFactory.converter(_objectReference.`io_realm_kotlin_realmReference`, _objectReference.`io_realm_kotlin_mediator`, false, 12)
                                }
                            }
                            else -> {
                                ConverterFactory.converter(_objectReference.`io_realm_kotlin_realmReference`, _objectReference.`io_realm_kotlin_mediator`, false, 12)
                            }
                        }
                    }.toTransport(_allocator, _anyValue)
                    else -> throw IllegalArgumentException("Unsupported value for transport: $_anyValue")
                }

                // The converted value is written to the native object by raw pointer and column
                // key while the allocator is still open.
                val _nativePointer = _objectReference.`io_realm_kotlin_objectPointer`
                val _pointer = (_nativePointer as LongPointerWrapper).ptr
                realmcJNI.realm_set_value(_pointer, _columnKey, realm_value_t.b(_value1), _value1, false)
                } finally {
                    // Runs after the write or after any exception thrown above, including the
                    // unsupported-type throw.
                    _allocator.e()
                }
            }
        }
    }
}
