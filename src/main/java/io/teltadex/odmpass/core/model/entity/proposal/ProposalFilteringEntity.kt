/*
 * Stores two string lists, visible and forbidden proposals, in either of two places: plain fields,
 * or a Realm-managed object reached through realmReference. Each property accessor reads
 * realmReference once. When it is null, the accessor uses the @JvmField backing list directly.
 * Otherwise it resolves the list through i1_2.e by its schema name. The companion describes the
 * class for Realm: its name, KClass, property map and embedded flag, a ClassInfo/PropertyInfo
 * schema declaring both properties as string lists, and a factory that creates unmanaged
 * instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.teltadex.odmpass.core.model.entity.proposal

import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.PropertyInfo
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.b0_2
import io.realm.kotlin.internal.interop.realmcJNI
import data.realm.number.RealmAny
import data.realm.number.RealmList
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import data.realm.number.a_2
import data.realm.number.b_2
import data.realm.number.g_2
import up.k_2
import realm2.c_2
import realm.set.h1_2
import realm.set.i0_2
import realm.set.i1_2
import realm.set.j_2
import realm.set.k1_2
import realm.set.n1_2

/**
 * A new instance starts unmanaged, with realmReference null and both lists created by c_2.a(), so
 * the accessors work on plain fields until v stores a reference.
 */
open class ProposalFilteringEntity : b_2, k1_2 {
    /**
     * This field decides which storage mode the accessors use, and only u and v touch it outside
     * the accessors.
     */
    @JvmField
    var realmReference: n1_2<ProposalFilteringEntity>? =
        null

    /**
     * Backing storage for visibleProposals while realmReference is null; once a reference is set,
     * the accessor no longer reads or writes this field.
     */
    @JvmField
    var visibleProposalsList: RealmList<String> =
        c_2.a()

    /**
     * Backing storage for forbiddenProposals, used only while realmReference is null.
     */
    @JvmField
    var forbiddenProposalsList: RealmList<String> =
        c_2.a()

    var forbiddenProposals: RealmList<String>
        get() {
            val reference = realmReference
            if (reference == null) {
                return forbiddenProposalsList
            }
            // In managed mode the list is looked up by the name "forbiddenProposals", which has to
            // match the key in properties and the name declared in e().
            return i1_2.e(
                reference,
                reference.f("forbiddenProposals"),
                String::class,
                bq.c_2.a(String::class).let { metadata ->
                    if (metadata == null) {
                        // String is never RealmAny, so when no metadata is found this always
                        // yields PRIMITIVE; EMBEDDED_OBJECT or REALM_OBJECT can only come from a
                        // non-null metadata, split by its c() flag.
                        if (String::class == RealmAny::class) j_2.REALM_ANY else j_2.PRIMITIVE
                    } else if (metadata.c()) {
                        j_2.EMBEDDED_OBJECT
                    } else {
                        j_2.REALM_OBJECT
                    }
                },
            )
        }
        set(value) {
            val reference = realmReference
            if (reference == null) {
                forbiddenProposalsList = value
            } else {
                // Each assignment gets k_2.ALL and a new empty cache map; nothing is carried over
                // between calls.
                val updatePolicy =
                    k_2.ALL
                val cache = mutableMapOf<a_2, a_2>()
                val list = i1_2.e(
                    reference,
                    reference.f("forbiddenProposals"),
                    String::class,
                    bq.c_2.a(String::class).let { metadata ->
                        if (metadata == null) {
                            if (String::class == RealmAny::class) j_2.REALM_ANY else j_2.PRIMITIVE
                        } else if (metadata.c()) {
                            j_2.EMBEDDED_OBJECT
                        } else {
                            j_2.REALM_OBJECT
                        }
                    },
                )
                // Only an i0_2 value carries the pointer in a, so an ordinary list skips the
                // identity check and goes straight to the clear and copy.
                if (value is i0_2) {
                    val p1 = value.a
                    val p2 = list.a
                    val listPointer = (p2 as LongPointerWrapper).ptr
                    val valuePointer = (p1 as LongPointerWrapper).ptr
                    // Touches b0_2 so its static state is initialized before the native call
                    b0_2.a
                    // Assigning the same managed list to itself changes nothing
                    if (realmcJNI.realm_equals(listPointer, valuePointer)) {
                        return
                    }
                }
                // The clear has to come after the identity check: if value were this same managed
                // list, clearing it first would empty the source, and the copy would then add
                // nothing.
                list.clear()
                list.b.p(list.g(), value, updatePolicy, cache)
            }
        }

    /**
     * Same two-mode logic as forbiddenProposals, keyed by "visibleProposals"; a change to one
     * accessor pair has to be mirrored in the other.
     */
    var visibleProposals: RealmList<String>
        get() {
            val reference = realmReference
            if (reference == null) {
                return visibleProposalsList
            }
            return i1_2.e(
                reference,
                reference.f("visibleProposals"),
                String::class,
                bq.c_2.a(String::class).let { metadata ->
                    if (metadata == null) {
                        if (String::class == RealmAny::class) j_2.REALM_ANY else j_2.PRIMITIVE
                    } else if (metadata.c()) {
                        j_2.EMBEDDED_OBJECT
                    } else {
                        j_2.REALM_OBJECT
                    }
                },
            )
        }
        set(value) {
            val reference = realmReference
            if (reference == null) {
                visibleProposalsList = value
            } else {
                val updatePolicy =
                    k_2.ALL
                val cache = mutableMapOf<a_2, a_2>()
                // The target list is fetched again here rather than by calling the getter, so the
                // setter always works on the managed list, even though the getter would return the
                // same thing.
                val list = i1_2.e(
                    reference,
                    reference.f("visibleProposals"),
                    String::class,
                    bq.c_2.a(String::class).let { metadata ->
                        if (metadata == null) {
                            if (String::class == RealmAny::class) j_2.REALM_ANY else j_2.PRIMITIVE
                        } else if (metadata.c()) {
                            j_2.EMBEDDED_OBJECT
                        } else {
                            j_2.REALM_OBJECT
                        }
                    },
                )
                if (value is i0_2) {
                    val p1 = value.a
                    val p2 = list.a
                    val listPointer = (p2 as LongPointerWrapper).ptr
                    val valuePointer = (p1 as LongPointerWrapper).ptr
                    // Touches b0_2 so its static state is initialized before the native call
                    b0_2.a
                    // Assigning the same managed list to itself changes nothing
                    if (realmcJNI.realm_equals(listPointer, valuePointer)) {
                        return
                    }
                }
                list.clear()
                list.b.p(list.g(), value, updatePolicy, cache)
            }
        }

    /**
     * Returns whatever v last stored, or null for an unmanaged instance.
     */
    override fun u(): n1_2<ProposalFilteringEntity>? =
        realmReference

    /**
     * The only method here that switches modes; it just stores the reference and copies nothing,
     * so lists set before attachment stay in the backing fields.
     */
    override fun v(reference: n1_2<ProposalFilteringEntity>?) {
        realmReference = reference
    }

    companion object : h1_2 {
        @JvmField
        val className: String = "ProposalFilteringEntity"

        @JvmField
        val clazz: KClass<ProposalFilteringEntity> =
            ProposalFilteringEntity::class

        /**
         * Keys must equal the schema names used in e() and in the accessors' lookups.
         */
        @JvmField
        val properties: Map<String, KMutableProperty1<ProposalFilteringEntity, *>> =
            mapOf(
                Pair("visibleProposals", ProposalFilteringEntity::visibleProposals),
                Pair("forbiddenProposals", ProposalFilteringEntity::forbiddenProposals),
            )

        /**
         * Reported through c(); e() also passes true to ClassInfo.a.
         */
        @JvmField
        val embedded: Boolean = true

        override fun a(): String =
            className

        override fun b(): KClass<ProposalFilteringEntity> =
            clazz

        override fun c(): Boolean =
            embedded

        /**
         * The unchecked cast succeeds at runtime because generic types are erased; the property
         * references themselves still expect a ProposalFilteringEntity receiver.
         */
        @Suppress("UNCHECKED_CAST")
        override fun d(): Map<String, KMutableProperty1<g_2, Any>> =
            properties as Map<String, KMutableProperty1<g_2, Any>>

        /**
         * Builds the schema, declaring both properties as string lists with the same two empty
         * strings and two false flags.
         */
        override fun e(): dq.g_2 {
            val classInfo = ClassInfo.a("ProposalFilteringEntity", null, true, 2L)
            val propertyInfos = listOf(
                PropertyInfo.a(
                    "visibleProposals",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_LIST,
                    "",
                    "",
                    false,
                    false,
                ),
                PropertyInfo.a(
                    "forbiddenProposals",
                    PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_LIST,
                    "",
                    "",
                    false,
                    false,
                ),
            )
            return dq.g_2(classInfo, propertyInfos)
        }

        /**
         * Returns a fresh instance whose realmReference is null, so it starts in unmanaged mode.
         */
        override fun f(): Any {
            return ProposalFilteringEntity()
        }

        /**
         * Always returns null; no property is reported here.
         */
        override fun g(): KMutableProperty1<ProposalFilteringEntity, Any>? {
            return null
        }
    }
}
