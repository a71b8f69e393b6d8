/*
 * Defines an embedded Realm object with four string properties (imageUrl, landingUrl, title,
 * description) and two integer reward properties. While objectReference is null, each accessor
 * reads and writes a plain Kotlin backing field. Once objectReference is set, each getter reads
 * the value from the native object through Realm's interop layer, and each setter writes it with
 * realmcJNI.realm_set_value. The companion object reports the class name, KClass, embedded flag,
 * property references, native schema and a fresh instance, and declares no primary key. Values
 * written while the object is managed never reach the backing fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.teltadex.odmpass.core.model.entity.proposal

import androidx.appcompat.widget.c_2
import androidx.datastore.preferences.protobuf.a_2

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h_2
import io.realm.kotlin.internal.interop.m_2
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI


import data.realm.number.b_2
import data.realm.number.g_2

import kotlin.reflect.KClass as d_2
import kotlin.reflect.KMutableProperty1 as i_2

import realm.set.h1_2
import realm.set.k1_2
import realm.set.n1_2


/**
 * Instance state is only the six backing fields and objectReference. For every accessor, whether
 * objectReference is null decides if the backing field or the native object is used.
 */
open class ProposalDailyAttendanceContentEntity :
    b_2,
    k1_2 {

    /**
     * The values from a(), b(), c() and d() are built once when the companion initialises. e() and
     * f() build a new schema object or a new instance on each call, and g() always returns null.
     */
    companion object : h1_2 {
        private val classType: d_2<ProposalDailyAttendanceContentEntity> =
            ProposalDailyAttendanceContentEntity::class
        private val className: String = "ProposalDailyAttendanceContentEntity"

        /**
         * The keys are the same six names used in the schema from e() and in the accessors' key
         * lookups, so renaming a property means changing it in all three places. The cast is
         * unchecked and is not verified at runtime because of generic erasure.
         */
        @Suppress("UNCHECKED_CAST")
        private val propertyMap: Map<String, i_2<g_2, Any?>> = mapOf(
            "imageUrl" to ProposalDailyAttendanceContentEntity::imageUrl,
            "landingUrl" to ProposalDailyAttendanceContentEntity::landingUrl,
            "title" to ProposalDailyAttendanceContentEntity::title,
            "description" to ProposalDailyAttendanceContentEntity::description,
            "dailyMissionReward" to ProposalDailyAttendanceContentEntity::dailyMissionReward,
            "weeklyMissionReward" to ProposalDailyAttendanceContentEntity::weeklyMissionReward
        ) as Map<String, i_2<g_2, Any?>>
        private val isEmbedded: Boolean = true

        override fun a(): String {
            return className
        }

        override fun b(): d_2<ProposalDailyAttendanceContentEntity> {
            return classType
        }

        override fun c(): Boolean {
            return isEmbedded
        }

        /**
         * Returns the same read-only map instance on every call, so all callers share it.
         */
        override fun d(): Map<String, i_2<g_2, Any?>> {
            return propertyMap
        }

        /**
         * Builds the native schema description on every call: a class-info entry plus one property
         * entry per field. The entries are in the order imageUrl, landingUrl, title, description,
         * dailyMissionReward, weeklyMissionReward, and both parts are wrapped in dq.g_2.
         */
        override fun e(): dq.g_2 {
            val classInfo = io.realm.kotlin.internal.interop.a_2.a_3.a(
                "ProposalDailyAttendanceContentEntity",
                null,
                true,
                6L
            )
            // Only two property types are needed. The four text fields map to string and the two
            // reward fields map to int, which the Kotlin side reads and writes as Long.
            val stringType = o_2.RLM_PROPERTY_TYPE_STRING
            // None of the six properties is a list, set or dictionary, so all of them share the
            // no-collection type.
            val collectionType = io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_NONE
            val intType = o_2.RLM_PROPERTY_TYPE_INT
            // Each entry passes the property name first, followed by arguments that are identical
            // for all six properties. A new property must also get a matching entry in propertyMap
            // and its own accessor.
            val properties = listOf(
                m_2.a_2.a("imageUrl", stringType, collectionType, "", "", false, false),
                m_2.a_2.a("landingUrl", stringType, collectionType, "", "", false, false),
                m_2.a_2.a("title", stringType, collectionType, "", "", false, false),
                m_2.a_2.a("description", stringType, collectionType, "", "", false, false),
                m_2.a_2.a("dailyMissionReward", intType, collectionType, "", "", false, false),
                m_2.a_2.a("weeklyMissionReward", intType, collectionType, "", "", false, false)
            )
            return dq.g_2(classInfo, properties)
        }

        /**
         * Returns an unmanaged instance: objectReference is null, the strings are empty and both
         * rewards are 0.
         */
        override fun f(): Any {
            return ProposalDailyAttendanceContentEntity()
        }

        // No primary key property
        override fun g(): i_2<ProposalDailyAttendanceContentEntity, Any?>? {
            return null
        }
    }

    // Set while the object is managed by a realm; unmanaged objects use the backing fields
    @JvmField
    var objectReference: n1_2<ProposalDailyAttendanceContentEntity>? = null

    /**
     * Lets external code check whether this instance is managed; a null result means every
     * accessor uses its backing field.
     */
    override fun u(): n1_2<ProposalDailyAttendanceContentEntity>? {
        return objectReference
    }

    /**
     * Passing a reference switches every accessor to the native object at once. Passing null
     * switches them back to the backing fields, which still hold the last values set while
     * unmanaged, not anything written later through the native object.
     */
    override fun v(ref: n1_2<ProposalDailyAttendanceContentEntity>?) {
        objectReference = ref
    }

    /**
     * The empty default is only what an unmanaged instance reports before its first write; once
     * managed, the getter ignores the field.
     */
    var imageUrl: String = ""
        get() {
            val ref = objectReference
            if (ref == null) {
                return field
            }
            // The managed read has three steps: resolve the property's key with a_2.c, take the
            // native object from ref.e, and let i_2.c fill transport and return a type code.
            val allocator = io.realm.kotlin.internal.interop.g_2.a
            val key = a_2.c(ref, "imageUrl", allocator, "\$this\$realm_get_value")
            val obj = ref.e
            val transport = allocator.a()
            // The pointer comes from casting ref.e to LongPointerWrapper; if ref.e holds any other
            // kind of object, this cast throws ClassCastException.
            val valueType = android.support.v4.media.i_2.c(
                transport, (obj as LongPointerWrapper<*>).ptr, key, transport, transport, "value"
            )
            // A value type of 0 means the stored value is null
            val value: realm_value_t? = when (valueType == 0) {
                true -> null
                false -> transport
            }
            // g() turns the transport into a value that is then cast to String. For a stored null
            // the value is null, and casting null to non-null String throws instead of returning
            // an empty string.
            return value?.g() as String
        }
        set(value) {
            // An unmanaged write only replaces the backing field, and no check runs.
            val ref = objectReference
            if (ref == null) {
                field = value
            } else {
                // The setter resolves its key through android.support.v4.media.b_2.c, not the
                // a_2.c call used by the getter.
                val key = android.support.v4.media.b_2.c(ref, "imageUrl")
                val classMetadata = ref.f
                // The metadata comes from ref.f, not from the companion's g(), so the check below
                // follows whatever ref.f reports.
                val primaryKeyProperty = classMetadata.f()
                val primaryKey = if (primaryKeyProperty != null) {
                    io.realm.kotlin.internal.interop.n_2(primaryKeyProperty.h())
                } else {
                    null
                }
                // If a primary-key property exists and n_2.a(key, primaryKey) returns true, the
                // write is refused with IllegalArgumentException before anything is converted or
                // written. The message joins ref.a and the name from c_2.b with a dot, inside
                // single quotes.
                if (primaryKey != null && io.realm.kotlin.internal.interop.n_2.a(key, primaryKey)) {
                    val name = c_2.b(classMetadata, primaryKey.a)
                    throw IllegalArgumentException(
                        aj.a_2.h(StringBuilder("Cannot update primary key property '"), ref.a, '.', name, '\'')
                    )
                }
                // The scope is created only after the primary-key check, so a rejected write
                // leaves no scope to release.
                val scope = h_2()
                try {
                // cb.f_2.e builds the transport from the new String using scope. That transport is
                // then handed, together with the object's pointer, to realm_set_value.
                val transport = cb.f_2.e(scope, value, ref, "obj", "transport")
                val obj = ref.e
                se.b_2.c(obj, "obj", transport, "value", obj, "<this>")
                // Realm accepts writes to a managed object only inside a write transaction, and
                // this call takes no realm argument, so that transaction must already be open when
                // the setter runs.
                realmcJNI.realm_set_value(
                    (obj as LongPointerWrapper<*>).ptr, key, realm_value_t.b(transport), transport, false
                )
                } finally {
                    // Runs on every path, also when realm_set_value throws.
                    scope.e()
                }
            }
        }

    /**
     * Uses the same two paths as imageUrl; only the name "landingUrl" passed to both key lookups
     * differs, and it must match the schema entry in e().
     */
    var landingUrl: String = ""
        get() {
            val ref = objectReference
            if (ref == null) {
                return field
            }
            val allocator = io.realm.kotlin.internal.interop.g_2.a
            val key = a_2.c(ref, "landingUrl", allocator, "\$this\$realm_get_value")
            val obj = ref.e
            val transport = allocator.a()
            val valueType = android.support.v4.media.i_2.c(
                transport, (obj as LongPointerWrapper<*>).ptr, key, transport, transport, "value"
            )
            val value: realm_value_t? = when (valueType == 0) {
                true -> null
                false -> transport
            }
            // As with imageUrl, a stored null makes this cast throw.
            return value?.g() as String
        }
        set(value) {
            val ref = objectReference
            if (ref == null) {
                field = value
            } else {
                val key = android.support.v4.media.b_2.c(ref, "landingUrl")
                val classMetadata = ref.f
                val primaryKeyProperty = classMetadata.f()
                val primaryKey = if (primaryKeyProperty != null) {
                    io.realm.kotlin.internal.interop.n_2(primaryKeyProperty.h())
                } else {
                    null
                }
                // A rejected write throws here, before the scope on the next step is created.
                if (primaryKey != null && io.realm.kotlin.internal.interop.n_2.a(key, primaryKey)) {
                    val name = c_2.b(classMetadata, primaryKey.a)
                    throw IllegalArgumentException(
                        aj.a_2.h(StringBuilder("Cannot update primary key property '"), ref.a, '.', name, '\'')
                    )
                }
                val scope = h_2()
                try {
                val transport = cb.f_2.e(scope, value, ref, "obj", "transport")
                val obj = ref.e
                se.b_2.c(obj, "obj", transport, "value", obj, "<this>")
                realmcJNI.realm_set_value(
                    (obj as LongPointerWrapper<*>).ptr, key, realm_value_t.b(transport), transport, false
                )
                } finally {
                    scope.e()
                }
            }
        }

    /**
     * Third string property; it is keyed as "title" in propertyMap, in e() and in both key
     * lookups.
     */
    var title: String = ""
        get() {
            val ref = objectReference
            if (ref == null) {
                return field
            }
            val allocator = io.realm.kotlin.internal.interop.g_2.a
            val key = a_2.c(ref, "title", allocator, "\$this\$realm_get_value")
            val obj = ref.e
            val transport = allocator.a()
            val valueType = android.support.v4.media.i_2.c(
                transport, (obj as LongPointerWrapper<*>).ptr, key, transport, transport, "value"
            )
            val value: realm_value_t? = when (valueType == 0) {
                true -> null
                false -> transport
            }
            // Returns whatever g() yields for the stored value, cast to String.
            return value?.g() as String
        }
        set(value) {
            val ref = objectReference
            if (ref == null) {
                field = value
            } else {
                val key = android.support.v4.media.b_2.c(ref, "title")
                val classMetadata = ref.f
                val primaryKeyProperty = classMetadata.f()
                val primaryKey = if (primaryKeyProperty != null) {
                    io.realm.kotlin.internal.interop.n_2(primaryKeyProperty.h())
                } else {
                    null
                }
                if (primaryKey != null && io.realm.kotlin.internal.interop.n_2.a(key, primaryKey)) {
                    val name = c_2.b(classMetadata, primaryKey.a)
                    throw IllegalArgumentException(
                        aj.a_2.h(StringBuilder("Cannot update primary key property '"), ref.a, '.', name, '\'')
                    )
                }
                val scope = h_2()
                try {
                val transport = cb.f_2.e(scope, value, ref, "obj", "transport")
                val obj = ref.e
                se.b_2.c(obj, "obj", transport, "value", obj, "<this>")
                realmcJNI.realm_set_value(
                    (obj as LongPointerWrapper<*>).ptr, key, realm_value_t.b(transport), transport, false
                )
                } finally {
                    scope.e()
                }
            }
        }

    /**
     * Fourth and last string property; it follows the imageUrl pattern with the name
     * "description".
     */
    var description: String = ""
        get() {
            val ref = objectReference
            if (ref == null) {
                return field
            }
            val allocator = io.realm.kotlin.internal.interop.g_2.a
            val key = a_2.c(ref, "description", allocator, "\$this\$realm_get_value")
            val obj = ref.e
            val transport = allocator.a()
            val valueType = android.support.v4.media.i_2.c(
                transport, (obj as LongPointerWrapper<*>).ptr, key, transport, transport, "value"
            )
            val value: realm_value_t? = when (valueType == 0) {
                true -> null
                false -> transport
            }
            return value?.g() as String
        }
        set(value) {
            val ref = objectReference
            if (ref == null) {
                field = value
            } else {
                val key = android.support.v4.media.b_2.c(ref, "description")
                val classMetadata = ref.f
                val primaryKeyProperty = classMetadata.f()
                val primaryKey = if (primaryKeyProperty != null) {
                    io.realm.kotlin.internal.interop.n_2(primaryKeyProperty.h())
                } else {
                    null
                }
                if (primaryKey != null && io.realm.kotlin.internal.interop.n_2.a(key, primaryKey)) {
                    val name = c_2.b(classMetadata, primaryKey.a)
                    throw IllegalArgumentException(
                        aj.a_2.h(StringBuilder("Cannot update primary key property '"), ref.a, '.', name, '\'')
                    )
                }
                // From here the write follows the same sequence as the other string setters: build
                // the transport, call se.b_2.c, then make the native write.
                val scope = h_2()
                try {
                val transport = cb.f_2.e(scope, value, ref, "obj", "transport")
                val obj = ref.e
                se.b_2.c(obj, "obj", transport, "value", obj, "<this>")
                realmcJNI.realm_set_value(
                    (obj as LongPointerWrapper<*>).ptr, key, realm_value_t.b(transport), transport, false
                )
                } finally {
                    scope.e()
                }
            }
        }

    /**
     * Stored as a Realm int, which holds 64 bits, so every Long value round-trips without
     * narrowing.
     */
    var dailyMissionReward: Long = 0
        get() {
            val ref = objectReference
            if (ref == null) {
                return field
            }
            val allocator = io.realm.kotlin.internal.interop.g_2.a
            val key = a_2.c(ref, "dailyMissionReward", allocator, "\$this\$realm_get_value")
            val obj = ref.e
            val transport = allocator.a()
            val valueType = android.support.v4.media.i_2.c(
                transport, (obj as LongPointerWrapper<*>).ptr, key, transport, transport, "value"
            )
            val value: realm_value_t? = when (valueType == 0) {
                true -> null
                false -> transport
            }
            // Uses e() rather than the g() used by the string getters. The result is cast to Long,
            // so a stored null throws here as well.
            return value?.e() as Long
        }
        set(value) {
            val ref = objectReference
            if (ref == null) {
                field = value
            } else {
                // Boxing value to Any lets the when below test its runtime type. For a Long such
                // as 500L, neither String nor ByteArray matches, so scope.d(value) builds the
                // transport.
                val boxed: Any = value
                val key = android.support.v4.media.b_2.c(ref, "dailyMissionReward")
                val classMetadata = ref.f
                val primaryKeyProperty = classMetadata.f()
                val primaryKey = if (primaryKeyProperty != null) {
                    io.realm.kotlin.internal.interop.n_2(primaryKeyProperty.h())
                } else {
                    null
                }
                if (primaryKey != null && io.realm.kotlin.internal.interop.n_2.a(key, primaryKey)) {
                    val name = c_2.b(classMetadata, primaryKey.a)
                    throw IllegalArgumentException(
                        aj.a_2.h(StringBuilder("Cannot update primary key property '"), ref.a, '.', name, '\'')
                    )
                }
                val scope = h_2()
                try {
                val obj = ref.e
                val transport = when (boxed) {
                    is String -> scope.f(boxed)
                    is ByteArray -> scope.h(boxed)
                    else -> scope.d(value)
                }
                // Unlike the string setters, this step passes ref, transport and obj together to
                // com.facebook.react.views.view.f_2.c before the native write.
                com.facebook.react.views.view.f_2.c(
                    ref, "obj", transport, "transport", obj, "obj", transport, "value", obj, "<this>"
                )
                realmcJNI.realm_set_value(
                    (obj as LongPointerWrapper<*>).ptr, key, realm_value_t.b(transport), transport, false
                )
                } finally {
                    scope.e()
                }
            }
        }

    /**
     * Read and written exactly like dailyMissionReward, differing only in the key name, so a
     * change to one reward accessor's conversion should be copied to the other.
     */
    var weeklyMissionReward: Long = 0
        get() {
            val ref = objectReference
            if (ref == null) {
                return field
            }
            val allocator = io.realm.kotlin.internal.interop.g_2.a
            val key = a_2.c(ref, "weeklyMissionReward", allocator, "\$this\$realm_get_value")
            val obj = ref.e
            val transport = allocator.a()
            val valueType = android.support.v4.media.i_2.c(
                transport, (obj as LongPointerWrapper<*>).ptr, key, transport, transport, "value"
            )
            val value: realm_value_t? = when (valueType == 0) {
                true -> null
                false -> transport
            }
            // A stored null fails this cast just as it does for dailyMissionReward.
            return value?.e() as Long
        }
        set(value) {
            val ref = objectReference
            if (ref == null) {
                field = value
            } else {
                // Boxed for the same runtime type check that dailyMissionReward uses; a Long value
                // reaches scope.d.
                val boxed: Any = value
                val key = android.support.v4.media.b_2.c(ref, "weeklyMissionReward")
                val classMetadata = ref.f
                val primaryKeyProperty = classMetadata.f()
                val primaryKey = if (primaryKeyProperty != null) {
                    io.realm.kotlin.internal.interop.n_2(primaryKeyProperty.h())
                } else {
                    null
                }
                if (primaryKey != null && io.realm.kotlin.internal.interop.n_2.a(key, primaryKey)) {
                    val name = c_2.b(classMetadata, primaryKey.a)
                    throw IllegalArgumentException(
                        aj.a_2.h(StringBuilder("Cannot update primary key property '"), ref.a, '.', name, '\'')
                    )
                }
                val scope = h_2()
                try {
                val obj = ref.e
                val transport = when (boxed) {
                    is String -> scope.f(boxed)
                    is ByteArray -> scope.h(boxed)
                    else -> scope.d(value)
                }
                com.facebook.react.views.view.f_2.c(
                    ref, "obj", transport, "transport", obj, "obj", transport, "value", obj, "<this>"
                )
                // Writes under the weeklyMissionReward key resolved above; the primary-key check
                // has already passed by this point.
                realmcJNI.realm_set_value(
                    (obj as LongPointerWrapper<*>).ptr, key, realm_value_t.b(transport), transport, false
                )
                } finally {
                    scope.e()
                }
            }
        }
}
