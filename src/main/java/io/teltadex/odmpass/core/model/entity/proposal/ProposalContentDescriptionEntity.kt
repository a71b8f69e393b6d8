/*
 * Maps an embedded Realm object holding a company link and three strings onto a Kotlin class whose
 * properties work in two modes, chosen by realmReference. While that reference is null, each
 * property reads and writes its own backing field. Once the reference is set, getters look up the
 * property key by name through the reference and read from the native object. Setters write
 * through the native setter inside a try/finally around an allocator created for that call. The
 * companion object supplies the schema, the name-to-property map and a default instance through
 * ClassMetadata, and its property names must match the strings passed to propertyOf.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package io.teltadex.odmpass.core.model.entity.proposal

import android.support.v4.media.i_2

import androidx.appcompat.widget.c_2

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.a_2
import io.realm.kotlin.internal.interop.d_2
import io.realm.kotlin.internal.interop.g_2
import io.realm.kotlin.internal.interop.h_2
import io.realm.kotlin.internal.interop.m_2
import io.realm.kotlin.internal.interop.n_2
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.p_2
import io.realm.kotlin.internal.interop.q_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

import app.realm.mapping.FileUtils
import mapping.Schema

import data.realm.number.RealmIntHolder
import data.realm.number.RealmLongHolder

import policy.UpdatePolicy

import realm.set.ClassMetadata
import realm.set.p1_2
import realm.set.v1_2
import proxy.ProxyState
import proxy.RealmAccessors
import proxy.RealmObjects
import proxy.RealmReference

/**
 * This is an embedded Realm class (EMBEDDED is true and accessor() returns null), with four
 * properties: company, detail, title and privacyPolicy.
 */
open class ProposalContentDescriptionEntity : RealmIntHolder, ProxyState {
    // Unmanaged instances keep their values in the backing fields; managed ones go through the native object.
    var company: ProposalContentCompanyEntity? = null
        get() {
            // An unmanaged instance returns whatever was last assigned, starting at null.
            val reference = realmReference ?: return field
            val key = reference.propertyOf("company").key
            val objectPointer = reference.objectPointer
            // A value type of 0 means there is no linked object, so the getter returns null; any
            // other type is resolved into a ProposalContentCompanyEntity through the reference's
            // mediator and owner.
            val valueType = p_2.g(objectPointer, key).h()
            return if (valueType == 0) {
                null
            } else {
                // The native value is fetched a second time here rather than reused from the type
                // check above.
                RealmObjects.linkToObject(
                    q_2.a(p_2.g(objectPointer, key)),
                    ProposalContentCompanyEntity::class,
                    reference.mediator,
                    reference.owner
                ) as ProposalContentCompanyEntity
            }
        }
        set(value) {
            val reference = realmReference
            if (reference == null) {
                field = value
            } else {
                val updatePolicy = UpdatePolicy.ALL
                // The cache is built fresh for each assignment, so nothing carries over between
                // separate writes to company.
                val cache = FileUtils.createCache(reference)
                val key = reference.propertyOf("company").key
                if (value != null) {
                    // The company is a top-level object, so it is linked, not embedded: an
                    // unmanaged value is first copied into the realm with UpdatePolicy.ALL, and
                    // the link to the stored object is written under this key.
                    val managedValue = v1_2.a(reference.mediator, reference.owner.s(), value, updatePolicy, cache)
                    val allocator = h_2()
                    // The try/finally makes sure allocator.e() runs even when the write throws, so
                    // every allocator created by a set is finished.
                    try {
                    RealmAccessors.setValue(reference, key, allocator.b(p1_2.a(managedValue)))
                    } finally {
                        allocator.e()
                    }
                } else {
                    // Assigning null clears the link by writing allocator.k(), the same transport
                    // the string setters write for a null string.
                    val allocator = h_2()
                    try {
                    RealmAccessors.setValue(reference, key, allocator.k())
                    } finally {
                        allocator.e()
                    }
                }
            }
        }
    var detail: String? = null
        get() {
            val reference = realmReference ?: return field
            val valueAllocator = g_2.a
            val key = reference.propertyOf("detail").key
            val objectPointer = reference.objectPointer
            val realmValue = valueAllocator.a()
            val pointer = (objectPointer as LongPointerWrapper<*>).ptr
            // The call returns the stored value type; 0 is read as a stored null, so the getter
            // returns null instead of converting realmValue.
            val valueType = i_2.c(realmValue, pointer, key, realmValue, realmValue, "value")
            val value = if (valueType == 0) null else realmValue
            return value?.g()
        }
        set(value) {
            val reference = realmReference
            if (reference == null) {
                field = value
            } else {
                // The key is resolved from the property name on every write, so renaming the
                // property means changing this string together with the FIELDS entry and the
                // schema() entry.
                val key = reference.propertyOf("detail").key
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) n_2(primaryKeyProperty.key) else null
                // The write is refused when this property's key equals the class's primary key.
                // When the metadata has no primary key property, primaryKey is null and the check
                // is skipped. The exception message names both the class and the property.
                if (primaryKey != null && n_2.a(key, primaryKey)) {
                    val propertyName = c_2.b(metadata, primaryKey.a)
                    throw IllegalArgumentException("Cannot update primary key property '${reference.className}.$propertyName'")
                }
                val allocator = h_2()
                try {
                val objectPointer = reference.objectPointer
                // A null detail is written as allocator.k(); any non-null string goes through
                // allocator.f.
                val transport = if (value == null) allocator.k() else allocator.f(value)
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
                } finally {
                    allocator.e()
                }
            }
        }
    /**
     * title is the only property with a non-nullable type, and unmanaged instances start it as an
     * empty string.
     */
    var title: String = ""
        get() {
            val reference = realmReference ?: return field
            val valueAllocator = g_2.a
            val key = reference.propertyOf("title").key
            val objectPointer = reference.objectPointer
            val realmValue = valueAllocator.a()
            val pointer = (objectPointer as LongPointerWrapper<*>).ptr
            val valueType = i_2.c(realmValue, pointer, key, realmValue, realmValue, "value")
            val value = if (valueType == 0) null else realmValue
            // A stored value type of 0 gives a null result here, which the cast below turns into
            // an exception rather than a null return.
            val result: String? = value?.g()
            return result as String
        }
        set(value) {
            val reference = realmReference
            if (reference == null) {
                field = value
            } else {
                val key = reference.propertyOf("title").key
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) n_2(primaryKeyProperty.key) else null
                if (primaryKey != null && n_2.a(key, primaryKey)) {
                    val propertyName = c_2.b(metadata, primaryKey.a)
                    throw IllegalArgumentException("Cannot update primary key property '${reference.className}.$propertyName'")
                }
                val allocator = h_2()
                try {
                // Because title cannot be null, there is no allocator.k() branch, and every write
                // goes through allocator.f.
                val transport = allocator.f(value)
                val objectPointer = reference.objectPointer
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
                } finally {
                    allocator.e()
                }
            }
        }
    /**
     * privacyPolicy repeats the detail accessors under its own key name, including the same null
     * handling on read and write.
     */
    var privacyPolicy: String? = null
        get() {
            val reference = realmReference ?: return field
            val valueAllocator = g_2.a
            val key = reference.propertyOf("privacyPolicy").key
            val objectPointer = reference.objectPointer
            val realmValue = valueAllocator.a()
            val pointer = (objectPointer as LongPointerWrapper<*>).ptr
            val valueType = i_2.c(realmValue, pointer, key, realmValue, realmValue, "value")
            val value = if (valueType == 0) null else realmValue
            return value?.g()
        }
        set(value) {
            val reference = realmReference
            if (reference == null) {
                field = value
            } else {
                val key = reference.propertyOf("privacyPolicy").key
                val metadata = reference.metadata
                val primaryKeyProperty = metadata.primaryKeyProperty()
                val primaryKey = if (primaryKeyProperty != null) n_2(primaryKeyProperty.key) else null
                if (primaryKey != null && n_2.a(key, primaryKey)) {
                    val propertyName = c_2.b(metadata, primaryKey.a)
                    throw IllegalArgumentException("Cannot update primary key property '${reference.className}.$propertyName'")
                }
                val allocator = h_2()
                try {
                val objectPointer = reference.objectPointer
                val transport = if (value == null) allocator.k() else allocator.f(value)
                val pointer = (objectPointer as LongPointerWrapper<*>).ptr
                realmcJNI.realm_set_value(pointer, key, realm_value_t.b(transport), transport, false)
                } finally {
                    allocator.e()
                }
            }
        }
    /**
     * A null value means unmanaged. Setting a reference switches all four properties to native
     * access at once. Clearing it again makes the getters return the backing fields, which hold
     * only the values assigned while the instance was unmanaged.
     */
    private var realmReference: RealmReference<ProposalContentDescriptionEntity>? = null
    override fun getObjectReference(): RealmReference<ProposalContentDescriptionEntity>? {
        return realmReference
    }
    /**
     * Managed writes never update the backing fields, so swapping the reference does not copy
     * values in either direction.
     */
    override fun setObjectReference(reference: RealmReference<ProposalContentDescriptionEntity>?) {
        realmReference = reference
    }

    companion object : ClassMetadata {
        @JvmField
        val KOTLIN_CLASS: KClass<ProposalContentDescriptionEntity> = ProposalContentDescriptionEntity::class
        @JvmField
        val CLASS_NAME: String = "ProposalContentDescriptionEntity"
        /**
         * The unchecked cast is permitted by the file-level suppression. Each key must equal the
         * name used in propertyOf and in schema().
         */
        @JvmField
        val FIELDS: Map<String, KMutableProperty1<RealmLongHolder, Any>> = mapOf(
            "company" to ProposalContentDescriptionEntity::company,
            "detail" to ProposalContentDescriptionEntity::detail,
            "title" to ProposalContentDescriptionEntity::title,
            "privacyPolicy" to ProposalContentDescriptionEntity::privacyPolicy,
        ) as Map<String, KMutableProperty1<RealmLongHolder, Any>>
        @JvmField
        val EMBEDDED: Boolean = true

        override fun schema(): Schema {
            val classInfo = a_2.a_3.a("ProposalContentDescriptionEntity", null, true, 4L)
            val collectionType = d_2.RLM_COLLECTION_TYPE_NONE
            val stringType = o_2.RLM_PROPERTY_TYPE_STRING
            // All four properties use RLM_COLLECTION_TYPE_NONE, so each holds a single value;
            // company is the only object-typed one and names ProposalContentCompanyEntity as its
            // target class.
            val properties = listOf(
                m_2.a_2.a("company", o_2.RLM_PROPERTY_TYPE_OBJECT, collectionType, "ProposalContentCompanyEntity", "", true, false),
                m_2.a_2.a("detail", stringType, collectionType, "", "", true, false),
                m_2.a_2.a("title", stringType, collectionType, "", "", false, false),
                m_2.a_2.a("privacyPolicy", stringType, collectionType, "", "", true, false),
            )
            return Schema(classInfo, properties)
        }

        override fun defaultValue(): Any {
            // Returns a new unmanaged instance in which company, detail and privacyPolicy are null
            // and title is empty.
            return ProposalContentDescriptionEntity()
        }

        override fun name(): String {
            return CLASS_NAME
        }

        override fun type(): KClass<ProposalContentDescriptionEntity> {
            return KOTLIN_CLASS
        }

        override fun isEmbedded(): Boolean {
            return EMBEDDED
        }

        override fun properties(): Map<String, KMutableProperty1<RealmLongHolder, Any>> {
            return FIELDS
        }

        override fun accessor(): KMutableProperty1<ProposalContentDescriptionEntity, Any>? {
            return null
        }
    }
}
