/*
 * Defines CardMeta, a Realm-persisted record with five stored values and an owner backlink
 * computed from Card.meta. Every stored accessor works in one of two modes, chosen by
 * managedObject: while it is null, reads and writes use the Kotlin backing field; once v()
 * attaches a reference, they go to native storage through realmcJNI. Each native setter first
 * rejects writes to the primary key, then builds a transport value with a per-call allocator,
 * writes it, and calls allocator.e() in a finally block. The companion supplies the class name,
 * the schema with companyCode as primary key, a factory and a name-to-accessor map built from the
 * nested property reference classes.
 */
package io.teltadex.odmpass.mydata.model.entity.finance.card

import android.support.v4.media.b_2
import androidx.appcompat.widget.c_2
import cb.f_2
import app.realm.mapping.e_2
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.d_2
import io.realm.kotlin.internal.interop.h_2
import io.realm.kotlin.internal.interop.m_2
import io.realm.kotlin.internal.interop.n_2
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.q_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import io.realm.kotlin.types.ObjectId
import io.realm.kotlin.types.RealmInstant
import kotlin.jvm.internal.PropertyReference1Impl as a0_2
import kotlin.jvm.internal.MutablePropertyReference1Impl as u_2
import data.realm.number.g_2
import org.mongodb.kbson.BsonObjectId
import kotlin.reflect.KMutableProperty1 as i_2
import kotlin.reflect.KProperty as k_2
import realm.set.a_2
import realm.set.c1_2
import realm.set.h1_2
import realm.set.k1_2
import realm.set.n0_2
import realm.set.n1_2
import realm.set.q1_2
import realm.set.w0_2

/**
 * State is split between backing fields and the native object, so a value assigned before v() is
 * called stays only in its field and is not read back once a reference is attached.
 */
open class CardMeta : g_2, k1_2 {
    /**
     * Key column of the schema, and also the target of primaryKeyProperty; defaults to an empty
     * string on unmanaged instances.
     */
    var companyCode: String = ""
        get() {
            // A null reference means the object is unmanaged, so the stored field is returned
            // without any native call.
            val reference = managedObject ?: return field
            val allocator = io.realm.kotlin.internal.interop.g_2.a
            // The native column key is looked up by the property name on each call, not cached.
            val propertyKey = androidx.datastore.preferences.protobuf.a_2.c(
                reference,
                "companyCode",
                allocator,
                "\$this\$realm_get_value"
            )
            val transport = allocator.a()
            val pointer = (reference.e as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            // Reads the column into the transport and returns the value's type code, which decides
            // whether the transport holds a value.
            val type = android.support.v4.media.i_2.c(transport, pointer, propertyKey, transport, transport, "value")
            // a value type of 0 marks a null value
            val stored: String? = if (type == 0) null else transport.g()
            // If the native value is null, the !! operator throws NullPointerException instead of
            // returning a default.
            return stored!!
        }
        set(value) {
            val reference = managedObject
            // Unmanaged instances only update the field, so no primary-key check applies until a
            // reference is attached.
            if (reference == null) {
                field = value
                return
            }
            val propertyKey = b_2.c(reference, "companyCode")
            val classMetadata: e_2 = reference.f
            val primaryKeyMetadata = classMetadata.f()
            // Wraps the class's primary-key metadata, if the class has one, so it can be compared
            // with the column about to be written.
            val primaryKey = if (primaryKeyMetadata != null) n_2(primaryKeyMetadata.h()) else null
            // the primary key of a managed object cannot change
            if (primaryKey != null && n_2.a(propertyKey, primaryKey)) {
                // Builds a message like Cannot update primary key property 'X.companyCode', where
                // X is reference.a. Because e() names companyCode as the key, this is where a
                // managed write to companyCode stops when the metadata reports it.
                val primaryKeyName = c_2.b(classMetadata, primaryKey.a)
                throw IllegalArgumentException(
                    aj.a_2.h(
                        StringBuilder("Cannot update primary key property '"),
                        reference.a,
                        '.',
                        primaryKeyName,
                        '\''
                    )
                )
            }
            // A fresh allocator is made for each write. The finally block calls e() on it whether
            // realm_set_value returns or throws.
            val allocator = h_2()
            try {
            // The transport for the String is built from the allocator, the value and the object
            // reference in one helper call.
            val transport = f_2.e(allocator, value, reference, "obj", "transport")
            val pointer = (reference.e as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            // The final false argument is passed to realm_set_value as given; the call writes the
            // transport into the column found above.
            realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
            } finally {
                allocator.e()
            }
        }

    /**
     * Stored as a bool column. The default false applies only to unmanaged instances.
     */
    var isConnected: Boolean = false
        get() {
            val reference = managedObject ?: return field
            val allocator = io.realm.kotlin.internal.interop.g_2.a
            val propertyKey = androidx.datastore.preferences.protobuf.a_2.c(
                reference,
                "isConnected",
                allocator,
                "\$this\$realm_get_value"
            )
            val transport = allocator.a()
            val pointer = (reference.e as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            // Same read path as companyCode; a non-null transport is decoded with j() into a
            // Boolean.
            val type = android.support.v4.media.i_2.c(transport, pointer, propertyKey, transport, transport, "value")
            // a value type of 0 marks a null value
            val stored: Boolean? = if (type == 0) null else transport.j()
            // A null native value throws through !!, as in the other non-null getters.
            return stored!!
        }
        set(value) {
            val reference = managedObject
            if (reference == null) {
                field = value
                return
            }
            // The Boolean is boxed so the when below can test its runtime type; a Boolean reaches
            // the else branch and is encoded with j().
            val boxedValue: Any? = value
            val propertyKey = b_2.c(reference, "isConnected")
            val classMetadata: e_2 = reference.f
            val primaryKeyMetadata = classMetadata.f()
            val primaryKey = if (primaryKeyMetadata != null) n_2(primaryKeyMetadata.h()) else null
            // the primary key of a managed object cannot change
            if (primaryKey != null && n_2.a(propertyKey, primaryKey)) {
                val primaryKeyName = c_2.b(classMetadata, primaryKey.a)
                throw IllegalArgumentException(
                    aj.a_2.h(
                        StringBuilder("Cannot update primary key property '"),
                        reference.a,
                        '.',
                        primaryKeyName,
                        '\''
                    )
                )
            }
            val allocator = h_2()
            try {
            val transport = when (boxedValue) {
                is String -> allocator.f(boxedValue)
                is ByteArray -> allocator.h(boxedValue)
                is Long -> allocator.d(boxedValue)
                else -> allocator.j(value)
            }
            val pointer = (reference.e as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
            } finally {
                allocator.e()
            }
        }

    /**
     * Held as Int in Kotlin but stored in an int column read and written as Long.
     */
    var totalAccount: Int = 0
        get() {
            val reference = managedObject ?: return field
            val allocator = io.realm.kotlin.internal.interop.g_2.a
            val propertyKey = androidx.datastore.preferences.protobuf.a_2.c(
                reference,
                "totalAccount",
                allocator,
                "\$this\$realm_get_value"
            )
            val transport = allocator.a()
            val pointer = (reference.e as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            val type = android.support.v4.media.i_2.c(transport, pointer, propertyKey, transport, transport, "value")
            // a value type of 0 marks a null value
            val stored: Long? = if (type == 0) null else transport.e()
            // Long.toInt keeps only the low 32 bits. For example, a stored 5000000000 comes back
            // as 705032704, while 42 comes back as 42.
            return stored!!.toInt()
        }
        set(value) {
            val reference = managedObject
            if (reference == null) {
                field = value
                return
            }
            // Widening to Long cannot lose data; for example, Int 7 becomes 7L and is written with
            // allocator.d(7L).
            val longValue: Long = value.toLong()
            val boxedValue: Any? = longValue
            val propertyKey = b_2.c(reference, "totalAccount")
            val classMetadata: e_2 = reference.f
            val primaryKeyMetadata = classMetadata.f()
            val primaryKey = if (primaryKeyMetadata != null) n_2(primaryKeyMetadata.h()) else null
            // the primary key of a managed object cannot change
            if (primaryKey != null && n_2.a(propertyKey, primaryKey)) {
                val primaryKeyName = c_2.b(classMetadata, primaryKey.a)
                throw IllegalArgumentException(
                    aj.a_2.h(
                        StringBuilder("Cannot update primary key property '"),
                        reference.a,
                        '.',
                        primaryKeyName,
                        '\''
                    )
                )
            }
            val allocator = h_2()
            try {
            // Chooses the encoder by runtime type; the widened Long goes through allocator.d.
            val transport = when (boxedValue) {
                is String -> allocator.f(boxedValue)
                is ByteArray -> allocator.h(boxedValue)
                else -> allocator.d(longValue)
            }
            val pointer = (reference.e as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
            } finally {
                allocator.e()
            }
        }

    /**
     * Same Int-over-Long handling as totalAccount, including narrowing on read and widening on
     * write.
     */
    var totalTransaction: Int = 0
        get() {
            val reference = managedObject ?: return field
            val allocator = io.realm.kotlin.internal.interop.g_2.a
            val propertyKey = androidx.datastore.preferences.protobuf.a_2.c(
                reference,
                "totalTransaction",
                allocator,
                "\$this\$realm_get_value"
            )
            val transport = allocator.a()
            val pointer = (reference.e as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            val type = android.support.v4.media.i_2.c(transport, pointer, propertyKey, transport, transport, "value")
            // a value type of 0 marks a null value
            val stored: Long? = if (type == 0) null else transport.e()
            // A stored value outside the Int range wraps on toInt, for example 2147483648 reads as
            // -2147483648.
            return stored!!.toInt()
        }
        set(value) {
            val reference = managedObject
            if (reference == null) {
                field = value
                return
            }
            val longValue: Long = value.toLong()
            val boxedValue: Any? = longValue
            val propertyKey = b_2.c(reference, "totalTransaction")
            val classMetadata: e_2 = reference.f
            val primaryKeyMetadata = classMetadata.f()
            val primaryKey = if (primaryKeyMetadata != null) n_2(primaryKeyMetadata.h()) else null
            // the primary key of a managed object cannot change
            if (primaryKey != null && n_2.a(propertyKey, primaryKey)) {
                val primaryKeyName = c_2.b(classMetadata, primaryKey.a)
                throw IllegalArgumentException(
                    aj.a_2.h(
                        StringBuilder("Cannot update primary key property '"),
                        reference.a,
                        '.',
                        primaryKeyName,
                        '\''
                    )
                )
            }
            val allocator = h_2()
            try {
            val transport = when (boxedValue) {
                is String -> allocator.f(boxedValue)
                is ByteArray -> allocator.h(boxedValue)
                else -> allocator.d(longValue)
            }
            val pointer = (reference.e as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
            } finally {
                allocator.e()
            }
        }

    /**
     * Unmanaged instances start with the time of construction. It is the only nullable property,
     * matching the only true flag in the sixth schema argument.
     */
    var timestamp: RealmInstant? = RealmInstant.now()
        get() {
            val reference = managedObject ?: return field
            val propertyKey = androidx.datastore.preferences.protobuf.a_2.c(
                reference,
                "timestamp",
                io.realm.kotlin.internal.interop.g_2.a,
                "\$this\$realm_get_value"
            )
            val objectPointer = reference.e
            // Unlike the other getters, the transport comes from a helper that takes the object
            // pointer rather than from allocator.a().
            val transport = android.support.v4.media.a_2.h(objectPointer, "obj")
            val pointer = (objectPointer as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            // A zero type code returns null directly; any other code makes the getter wrap
            // q_2.b(transport) in c1_2.
            val type = android.support.v4.media.i_2.c(transport, pointer, propertyKey, transport, transport, "value")
            // a value type of 0 marks a null value
            return if (type == 0) null else c1_2(q_2.b(transport))
        }
        set(value) {
            val reference = managedObject
            if (reference == null) {
                field = value
                return
            }
            val propertyKey = b_2.c(reference, "timestamp")
            val classMetadata: e_2 = reference.f
            val primaryKeyMetadata = classMetadata.f()
            val primaryKey = if (primaryKeyMetadata != null) n_2(primaryKeyMetadata.h()) else null
            // the primary key of a managed object cannot change
            if (primaryKey != null && n_2.a(propertyKey, primaryKey)) {
                val primaryKeyName = c_2.b(classMetadata, primaryKey.a)
                throw IllegalArgumentException(
                    aj.a_2.h(
                        StringBuilder("Cannot update primary key property '"),
                        reference.a,
                        '.',
                        primaryKeyName,
                        '\''
                    )
                )
            }
            val allocator = h_2()
            try {
            // The RealmInstant is boxed to Any? so one generic encoder table can choose the
            // transport.
            val boxedValue: Any? = value
            val transport = when (boxedValue) {
                // Null is encoded with k(), which keeps the column nullable on managed objects.
                null -> allocator.k()
                is String -> allocator.f(boxedValue)
                is ByteArray -> allocator.h(boxedValue)
                is Long -> allocator.d(boxedValue)
                is Boolean -> allocator.j(boxedValue)
                is x_2 -> allocator.i(boxedValue)
                is Float -> allocator.c(boxedValue)
                is Double -> allocator.g(boxedValue)
                is org.mongodb.kbson.BsonDecimal128 -> allocator.l(boxedValue)
                is BsonObjectId -> allocator.m(boxedValue.toByteArray())
                is ObjectId -> allocator.m((boxedValue as xp.r0_2).d())
                is kq.i_2 -> allocator.o(boxedValue.bytes)
                is r_2 -> allocator.b(boxedValue)
                is kq.c_2 -> allocator.d(boxedValue.d())
                is kq.d_2 -> {
                    // For this branch, the converter depends on the value's type tag and, for
                    // object values, on the class held in b.
                    val anyType = boxedValue.type
                    val mediator: q1_2 = reference.c
                    val realmReference: n0_2 = reference.d
                    // Object values of class vp.a_2, DynamicMutableRealmObject or any other class
                    // each get a converter built with different flags; non-object values use the
                    // same flags as the last case.
                    val converter: xp.k_2 = if (anyType == kq.d_2.a_2.OBJECT) {
                        val realmAny = boxedValue as w0_2
                        val objectClass = realmAny.b
                        if (objectClass == vp.a_2::class) {
                            xp.n_2.c(realmReference, mediator, true, 8)
                        } else if (objectClass == DynamicMutableRealmObject::class) {
                            xp.n_2.b(realmReference, mediator, true, true)
                        } else {
                            xp.n_2.c(realmReference, mediator, false, 12)
                        }
                    } else {
                        xp.n_2.c(realmReference, mediator, false, 12)
                    }
                    // The chosen converter encodes the original value into the same allocator, so
                    // its memory is also covered by the finally block.
                    converter.a(allocator, value)
                }
                else -> throw IllegalArgumentException(em.a_2.b("Unsupported value for transport: ", value))
            }
            // Reached only after one of the branches produced a transport; unsupported types have
            // already thrown IllegalArgumentException.
            val pointer = (reference.e as LongPointerWrapper<*>).`getPtr$cinterop_release`()
            realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
            } finally {
                allocator.e()
            }
        }

    // backlinks from Card.meta
    @JvmField
    val owner: a_2 = wp.d_2.a(this, MetaProperty.instance, Card::class)

    /**
     * Null means unmanaged. All getters and setters test this field first, so it decides where
     * every value lives.
     */
    private var managedObject: n1_2<CardMeta>? = null

    /**
     * Returns the attached reference, or null while the object is unmanaged.
     */
    override fun u(): n1_2<CardMeta>? {
        return this.managedObject
    }

    /**
     * Attaching a non-null reference switches every accessor to native reads and writes; passing
     * null switches them back to the backing fields.
     */
    override fun v(managedObject: n1_2<CardMeta>?) {
        this.managedObject = managedObject
    }

    /**
     * Class-level descriptor: it answers name, class, schema and accessor queries without needing
     * an instance.
     */
    companion object Companion : h1_2 {
        /**
         * Holds a single property reference for owner; OwnerProperty passes element 0 to the
         * backlink delegate.
         */
        @JvmField
        val ownerDelegates: Array<k_2<Any?>> = arrayOf(
            f_2.g(
                CardMeta::class.java,
                "owner",
                "getOwner()Lio/realm/kotlin/query/RealmResults;",
                0
            )
        )

        @JvmField
        val kClass: kotlin.reflect.KClass<CardMeta> = CardMeta::class

        /**
         * Must match the class name given to the schema in e() and the link target name used by
         * Card.
         */
        const val realmClassName = "CardMeta"

        /**
         * Maps each schema name to its accessor, including the read-only owner, so callers can get
         * and set by name; the unchecked cast widens the key types.
         */
        @JvmField
        val propertyMap: Map<String, i_2<g_2, Any?>> = mapOf(
            Pair("companyCode", CompanyCodeProperty.instance),
            Pair("isConnected", ConnectedProperty.instance),
            Pair("totalAccount", TotalAccountProperty.instance),
            Pair("totalTransaction", TotalTransactionProperty.instance),
            Pair("timestamp", TimestampProperty.instance),
            Pair("owner", OwnerProperty.instance)
        ) as Map<String, i_2<g_2, Any?>>

        /**
         * Uses the same companyCode getter and setter as CompanyCodeProperty, so setting through
         * it on a managed object meets the same primary-key check.
         */
        @JvmField
        val primaryKeyProperty: i_2<CardMeta, Any?> = PrimaryKeyProperty.instance as i_2<CardMeta, Any?>

        override fun a(): String = realmClassName

        override fun b(): kotlin.reflect.KClass<CardMeta> {
            return kClass
        }

        /**
         * Returns a constant false for this class.
         */
        override fun c(): Boolean = false

        override fun d(): Map<String, i_2<g_2, Any?>> {
            return propertyMap
        }

        /**
         * Builds the native schema: class info naming companyCode as key with a count of 6L, which
         * equals the six property entries below.
         */
        override fun e(): dq.g_2 {
            val classInfo =
                io.realm.kotlin.internal.interop.a_2.a_3.a("CardMeta", "companyCode", false, 6L)
            // Only companyCode passes true as the last flag, which agrees with the key name given
            // to classInfo.
            val properties = arrayOf(
                m_2.a_2.a(
                    "companyCode",
                    o_2.RLM_PROPERTY_TYPE_STRING,
                    d_2.RLM_COLLECTION_TYPE_NONE,
                    "",
                    "",
                    false,
                    true
                ),
                m_2.a_2.a(
                    "isConnected",
                    o_2.RLM_PROPERTY_TYPE_BOOL,
                    d_2.RLM_COLLECTION_TYPE_NONE,
                    "",
                    "",
                    false,
                    false
                ),
                m_2.a_2.a(
                    "totalAccount",
                    o_2.RLM_PROPERTY_TYPE_INT,
                    d_2.RLM_COLLECTION_TYPE_NONE,
                    "",
                    "",
                    false,
                    false
                ),
                m_2.a_2.a(
                    "totalTransaction",
                    o_2.RLM_PROPERTY_TYPE_INT,
                    d_2.RLM_COLLECTION_TYPE_NONE,
                    "",
                    "",
                    false,
                    false
                ),
                m_2.a_2.a(
                    "timestamp",
                    o_2.RLM_PROPERTY_TYPE_TIMESTAMP,
                    d_2.RLM_COLLECTION_TYPE_NONE,
                    "",
                    "",
                    true,
                    false
                ),
                m_2.a_2.a(
                    "owner",
                    o_2.RLM_PROPERTY_TYPE_LINKING_OBJECTS,
                    d_2.RLM_COLLECTION_TYPE_LIST,
                    "Card",
                    "meta",
                    false,
                    false
                )
            )
            // Pairs the class info with the property list in declaration order.
            return dq.g_2(
                classInfo,
                properties.asList()
            )
        }

        /**
         * Factory for a new unmanaged instance, whose properties hold their Kotlin defaults until
         * v() is called.
         */
        override fun f(): Any {
            return CardMeta()
        }

        /**
         * Returns the companyCode accessor used as primary key.
         */
        override fun g(): i_2<CardMeta, Any?> {
            return primaryKeyProperty
        }
    }

    /**
     * Reflective accessor for companyCode; get and set go through the Kotlin property, so they
     * follow the same managed or unmanaged path.
     */
    class CompanyCodeProperty :
        u_2(
            CardMeta::class.java,
            "companyCode",
            "getCompanyCode()Ljava/lang/String;",
            0
        ) {
        companion object {
            @JvmField
            val instance = CompanyCodeProperty()
        }

        override fun get(o: Any?): Any? {
            return (o as CardMeta).companyCode
        }

        /**
         * The cast throws on a non-String argument, including null.
         */
        override fun set(o: Any?, o1: Any?) {
            (o as CardMeta).companyCode = o1 as String
        }
    }

    class ConnectedProperty :
        u_2(
            CardMeta::class.java,
            "isConnected",
            "isConnected()Z",
            0
        ) {
        companion object {
            @JvmField
            val instance = ConnectedProperty()
        }

        override fun get(o: Any?): Any? {
            return (o as CardMeta).isConnected
        }

        override fun set(o: Any?, o1: Any?) {
            (o as CardMeta).isConnected = o1 as Boolean
        }
    }

    /**
     * Reflective accessor for totalAccount.
     */
    class TotalAccountProperty :
        u_2(
            CardMeta::class.java,
            "totalAccount",
            "getTotalAccount()I",
            0
        ) {
        companion object {
            @JvmField
            val instance = TotalAccountProperty()
        }

        override fun get(o: Any?): Any? {
            return (o as CardMeta).totalAccount
        }

        /**
         * Accepts any Number and narrows with toInt. For example, 3L becomes 3 and 2.9 becomes 2,
         * because Double.toInt rounds toward zero.
         */
        override fun set(o: Any?, o1: Any?) {
            (o as CardMeta).totalAccount = (o1 as Number).toInt()
        }
    }

    /**
     * Reflective accessor for totalTransaction, with the same Number narrowing on set.
     */
    class TotalTransactionProperty :
        u_2(
            CardMeta::class.java,
            "totalTransaction",
            "getTotalTransaction()I",
            0
        ) {
        companion object {
            @JvmField
            val instance = TotalTransactionProperty()
        }

        override fun get(o: Any?): Any? {
            return (o as CardMeta).totalTransaction
        }

        override fun set(o: Any?, o1: Any?) {
            (o as CardMeta).totalTransaction = (o1 as Number).toInt()
        }
    }

    /**
     * Reflective accessor for timestamp. The nullable cast lets null through to clear the value.
     */
    class TimestampProperty :
        u_2(
            CardMeta::class.java,
            "timestamp",
            "getTimestamp()Lio/realm/kotlin/types/RealmInstant;",
            0
        ) {
        companion object {
            @JvmField
            val instance = TimestampProperty()
        }

        override fun get(o: Any?): Any? {
            return (o as CardMeta).timestamp
        }

        override fun set(o: Any?, o1: Any?) {
            (o as CardMeta).timestamp = o1 as RealmInstant?
        }
    }

    /**
     * Read-only accessor for owner, the backlinks from Card.meta; it has no setter because the set
     * is derived from Card.
     */
    class OwnerProperty(
    ) : a0_2(
        CardMeta::class.java,
        "owner",
        "getOwner()Lio/realm/kotlin/query/RealmResults;",
        0
    ) {
        companion object {
            @JvmField
            val instance = OwnerProperty()
        }

        override fun get(o: Any?): Any? {
            o as CardMeta
            // Resolves the backlinks through the owner delegate, passing the property reference
            // held in ownerDelegates.
            return o.owner.a(o, CardMeta.ownerDelegates[0])
        }
    }

    /**
     * Accessor that e() and g() treat as the primary key. It reads and writes companyCode exactly
     * like CompanyCodeProperty.
     */
    class PrimaryKeyProperty :
        u_2(
            CardMeta::class.java,
            "companyCode",
            "getCompanyCode()Ljava/lang/String;",
            0
        ) {
        companion object {
            @JvmField
            val instance = PrimaryKeyProperty()
        }

        override fun get(o: Any?): Any? {
            return (o as CardMeta).companyCode
        }

        override fun set(o: Any?, o1: Any?) {
            (o as CardMeta).companyCode = o1 as String
        }
    }

    /**
     * Accessor for the meta property on Card, the link that owner follows backwards; the delegate
     * creating owner receives it.
     */
    class MetaProperty(
    ) : u_2(
        Card::class.java,
        "meta",
        "getMeta()Lio/teltadex/odmpass/mydata/model/entity/finance/card/CardMeta;",
        0
    ) {
        companion object {
            @JvmField
            val instance = MetaProperty()
        }

        override fun get(o: Any?): Any? {
            return (o as Card).meta
        }

        /**
         * Assigns a CardMeta or null to Card.meta; any other type fails the cast.
         */
        override fun set(o: Any?, o1: Any?) {
            (o as Card).meta = o1 as CardMeta?
        }
    }
}
