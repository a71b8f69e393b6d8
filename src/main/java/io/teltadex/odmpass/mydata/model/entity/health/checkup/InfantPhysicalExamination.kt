/*
 * Stores one physical-examination entry of an infant checkup as a Realm object: four text fields,
 * an optional timestamp and a read-only backlink to the InfantMedicalCheckup objects that list it
 * in physicalExaminations. Each stored property works in two modes chosen by realmReference: while
 * it is null, values live in the Kotlin backing fields; once v() sets it, every read and write
 * goes to the native object through a property key looked up by name. The companion object
 * supplies the class name, KClass, name-to-property map, schema and a factory.
 */
package io.teltadex.odmpass.mydata.model.entity.health.checkup

import android.support.v4.media.b_2
import androidx.appcompat.widget.c_2
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h_2
import io.realm.kotlin.internal.interop.m_2
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.q_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import io.realm.kotlin.types.ObjectId
import io.realm.kotlin.types.RealmInstant
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1
import data.realm.number.g_2
import org.mongodb.kbson.BsonObjectId
import realm.set.c1_2
import realm.set.h1_2
import realm.set.k1_2
import realm.set.n1_2
import realm.set.w0_2

/**
 * The instance starts unmanaged, and nothing in this class sets realmReference except v(). Setting
 * it redirects all five stored properties at once.
 */
open class InfantPhysicalExamination : g_2, k1_2 {
	/**
	 * Null means unmanaged. When non-null, its e field is cast to LongPointerWrapper and its f
	 * field supplies class metadata for the primary key check.
	 */
	@JvmField
	var realmReference: n1_2<InfantPhysicalExamination>? = null

	/**
	 * result, judgement and reference repeat this getter and setter exactly and differ only in the
	 * property name string passed for the key lookup.
	 */
	var item: String = ""
		get() {
			// Unmanaged objects return the backing field, so a value set before the object is
			// managed is read back unchanged.
			val reference = this.realmReference ?: return field
			val allocator = io.realm.kotlin.internal.interop.g_2.a
			// The key is resolved from the name on every access. The name must match the schema
			// entry built in e(), or the lookup is done with a name the schema lacks.
			val propertyKey = androidx.datastore.preferences.protobuf.a_2.c(reference, "item", allocator, "\$this\$realm_get_value")
			val pointer = reference.e
			val realmValue = allocator.a()
			// The native read fills realmValue in place and returns a type code, which the next
			// line tests against 0.
			val valueType = android.support.v4.media.i_2.c(realmValue, (pointer as LongPointerWrapper).`getPtr$cinterop_release`(), propertyKey, realmValue, realmValue, "value")
			// A value type of 0 marks a null value
			val value = if (valueType == 0) null else realmValue
			return value?.g() as String
		}
		set(value) {
			val reference = this.realmReference
			// Unmanaged writes only touch the backing field and never reach the primary key check.
			if (reference == null) {
				field = value
			} else {
				val propertyKey = b_2.c(reference, "item")
				val classMetadata = reference.f
				// The key check runs only when the metadata yields a key property. It compares
				// that key with the key of the property being written.
				val primaryKeyProperty = classMetadata.f()
				val primaryKey = if (primaryKeyProperty != null) io.realm.kotlin.internal.interop.n_2(primaryKeyProperty.h()) else null
				// The primary key of a managed object must not change
				if (primaryKey != null && io.realm.kotlin.internal.interop.n_2.a(propertyKey, primaryKey)) {
					val propertyName = c_2.b(classMetadata, primaryKey.a)
					// The message is built from reference.a and the property name resolved from
					// the metadata.
					throw IllegalArgumentException("Cannot update primary key property '${reference.a}.$propertyName'")
				}
				// Each managed write creates its own allocator, used for this single
				// realm_set_value call.
				val allocator = h_2()
				try {
				val realmValue = allocator.f(value)
				val pointer = reference.e
				realmcJNI.realm_set_value((pointer as LongPointerWrapper).`getPtr$cinterop_release`(), propertyKey, realm_value_t.b(realmValue), realmValue, false)
				} finally {
					// Runs in finally, so it also runs when realm_set_value or the key check
					// inside the try throws.
					allocator.e()
				}
			}
		}

	/**
	 * Same path as item, keyed by "result".
	 */
	var result: String = ""
		get() {
			val reference = this.realmReference ?: return field
			val allocator = io.realm.kotlin.internal.interop.g_2.a
			val propertyKey = androidx.datastore.preferences.protobuf.a_2.c(reference, "result", allocator, "\$this\$realm_get_value")
			val pointer = reference.e
			val realmValue = allocator.a()
			val valueType = android.support.v4.media.i_2.c(realmValue, (pointer as LongPointerWrapper).`getPtr$cinterop_release`(), propertyKey, realmValue, realmValue, "value")
			val value = if (valueType == 0) null else realmValue
			return value?.g() as String
		}
		set(value) {
			val reference = this.realmReference
			if (reference == null) {
				field = value
			} else {
				val propertyKey = b_2.c(reference, "result")
				val classMetadata = reference.f
				val primaryKeyProperty = classMetadata.f()
				val primaryKey = if (primaryKeyProperty != null) io.realm.kotlin.internal.interop.n_2(primaryKeyProperty.h()) else null
				if (primaryKey != null && io.realm.kotlin.internal.interop.n_2.a(propertyKey, primaryKey)) {
					val propertyName = c_2.b(classMetadata, primaryKey.a)
					throw IllegalArgumentException("Cannot update primary key property '${reference.a}.$propertyName'")
				}
				val allocator = h_2()
				try {
				val realmValue = allocator.f(value)
				val pointer = reference.e
				realmcJNI.realm_set_value((pointer as LongPointerWrapper).`getPtr$cinterop_release`(), propertyKey, realm_value_t.b(realmValue), realmValue, false)
				} finally {
					allocator.e()
				}
			}
		}

	/**
	 * Same path as item, keyed by "judgement".
	 */
	var judgement: String = ""
		get() {
			val reference = this.realmReference ?: return field
			val allocator = io.realm.kotlin.internal.interop.g_2.a
			val propertyKey = androidx.datastore.preferences.protobuf.a_2.c(reference, "judgement", allocator, "\$this\$realm_get_value")
			val pointer = reference.e
			val realmValue = allocator.a()
			val valueType = android.support.v4.media.i_2.c(realmValue, (pointer as LongPointerWrapper).`getPtr$cinterop_release`(), propertyKey, realmValue, realmValue, "value")
			val value = if (valueType == 0) null else realmValue
			return value?.g() as String
		}
		set(value) {
			val reference = this.realmReference
			if (reference == null) {
				field = value
			} else {
				val propertyKey = b_2.c(reference, "judgement")
				val classMetadata = reference.f
				val primaryKeyProperty = classMetadata.f()
				val primaryKey = if (primaryKeyProperty != null) io.realm.kotlin.internal.interop.n_2(primaryKeyProperty.h()) else null
				if (primaryKey != null && io.realm.kotlin.internal.interop.n_2.a(propertyKey, primaryKey)) {
					val propertyName = c_2.b(classMetadata, primaryKey.a)
					throw IllegalArgumentException("Cannot update primary key property '${reference.a}.$propertyName'")
				}
				val allocator = h_2()
				try {
				val realmValue = allocator.f(value)
				val pointer = reference.e
				realmcJNI.realm_set_value((pointer as LongPointerWrapper).`getPtr$cinterop_release`(), propertyKey, realm_value_t.b(realmValue), realmValue, false)
				} finally {
					allocator.e()
				}
			}
		}

	/**
	 * Inside these accessors the local val reference shadows this property, so reference.e and
	 * reference.f refer to the Realm handle, not to this string.
	 */
	var reference: String = ""
		get() {
			val reference = this.realmReference ?: return field
			val allocator = io.realm.kotlin.internal.interop.g_2.a
			val propertyKey = androidx.datastore.preferences.protobuf.a_2.c(reference, "reference", allocator, "\$this\$realm_get_value")
			val pointer = reference.e
			val realmValue = allocator.a()
			val valueType = android.support.v4.media.i_2.c(realmValue, (pointer as LongPointerWrapper).`getPtr$cinterop_release`(), propertyKey, realmValue, realmValue, "value")
			val value = if (valueType == 0) null else realmValue
			return value?.g() as String
		}
		set(value) {
			val reference = this.realmReference
			if (reference == null) {
				field = value
			} else {
				val propertyKey = b_2.c(reference, "reference")
				val classMetadata = reference.f
				val primaryKeyProperty = classMetadata.f()
				val primaryKey = if (primaryKeyProperty != null) io.realm.kotlin.internal.interop.n_2(primaryKeyProperty.h()) else null
				if (primaryKey != null && io.realm.kotlin.internal.interop.n_2.a(propertyKey, primaryKey)) {
					val propertyName = c_2.b(classMetadata, primaryKey.a)
					throw IllegalArgumentException("Cannot update primary key property '${reference.a}.$propertyName'")
				}
				val allocator = h_2()
				try {
				val realmValue = allocator.f(value)
				val pointer = reference.e
				realmcJNI.realm_set_value((pointer as LongPointerWrapper).`getPtr$cinterop_release`(), propertyKey, realm_value_t.b(realmValue), realmValue, false)
				} finally {
					allocator.e()
				}
			}
		}

	/**
	 * An unmanaged instance takes the time of its construction as its first value, unless it is
	 * assigned before being managed.
	 */
	var timestamp: RealmInstant? = RealmInstant.now()
		get() {
			val reference = this.realmReference ?: return field
			val propertyKey = androidx.datastore.preferences.protobuf.a_2.c(reference, "timestamp", io.realm.kotlin.internal.interop.g_2.a, "\$this\$realm_get_value")
			val pointer = reference.e
			// Unlike the string getters, this gets the value buffer from the object pointer rather
			// than from the shared allocator.
			val realmValue = android.support.v4.media.a_2.h(pointer, "obj")
			val valueType = android.support.v4.media.i_2.c(realmValue, (pointer as LongPointerWrapper).`getPtr$cinterop_release`(), propertyKey, realmValue, realmValue, "value")
			val value = if (valueType == 0) null else realmValue
			// The declared type is RealmInstant?, so a stored null comes back as null rather than
			// as an instant.
			return if (value != null) c1_2(q_2.b(value)) else null
		}
		set(value) {
			val reference = this.realmReference
			if (reference == null) {
				field = value
			} else {
				val propertyKey = b_2.c(reference, "timestamp")
				val classMetadata = reference.f
				val primaryKeyProperty = classMetadata.f()
				val primaryKey = if (primaryKeyProperty != null) io.realm.kotlin.internal.interop.n_2(primaryKeyProperty.h()) else null
				if (primaryKey != null && io.realm.kotlin.internal.interop.n_2.a(propertyKey, primaryKey)) {
					val propertyName = c_2.b(classMetadata, primaryKey.a)
					throw IllegalArgumentException("Cannot update primary key property '${reference.a}.$propertyName'")
				}
				val allocator = h_2()
				try {
				val anyValue: Any? = value
				// Convert the value into its transport form by its runtime type
				val realmValue = when (anyValue) {
					// Branches are tested top to bottom and the first match wins. A null timestamp
					// takes allocator.k(), and any type not listed reaches the else branch and
					// throws IllegalArgumentException.
					null -> allocator.k()
					is String -> allocator.f(anyValue)
					is ByteArray -> allocator.h(anyValue)
					is Long -> allocator.d(anyValue)
					is Boolean -> allocator.j(anyValue)
					is x_2 -> allocator.i(anyValue)
					is Float -> allocator.c(anyValue)
					is Double -> allocator.g(anyValue)
					is org.mongodb.kbson.BsonDecimal128 -> allocator.l(anyValue)
					is BsonObjectId -> allocator.m(anyValue.toByteArray())
					is ObjectId -> allocator.m((anyValue as xp.r0_2).d())
					is kq.i_2 -> allocator.o(anyValue.bytes)
					is r_2 -> allocator.b(anyValue)
					is kq.c_2 -> allocator.d(anyValue.d())
					is kq.d_2 -> {
						// Only the OBJECT type inspects the contained object's class. Every other
						// type goes straight to the fallback converter.
						val type = anyValue.type
						val realmOwner = reference.c
						val mediator = reference.d
						// The converter is chosen by the object's class: vp.a_2 uses flags (true,
						// 8), DynamicMutableRealmObject uses the b variant, and any other class
						// uses (false, 12).
						val converter = if (type == kq.d_2.a_2.OBJECT) {
							val realmAny = anyValue as w0_2
							val objectClass = realmAny.b
							if (objectClass == vp.a_2::class) {
								xp.n_2.c(mediator, realmOwner, true, 8)
							} else if (objectClass == DynamicMutableRealmObject::class) {
								xp.n_2.b(mediator, realmOwner, true, true)
							} else {
								xp.n_2.c(mediator, realmOwner, false, 12)
							}
						} else {
							xp.n_2.c(mediator, realmOwner, false, 12)
						}
						// The chosen converter writes into the same allocator, so the finally
						// block below also covers its output.
						converter.a(allocator, anyValue)
					}
					else -> throw IllegalArgumentException("Unsupported value for transport: $anyValue")
				}
				val pointer = reference.e
				realmcJNI.realm_set_value((pointer as LongPointerWrapper).`getPtr$cinterop_release`(), propertyKey, realm_value_t.b(realmValue), realmValue, false)
				} finally {
					allocator.e()
				}
			}
		}

	/**
	 * Built once per instance from the InfantMedicalCheckup::physicalExaminations property, so
	 * owner resolves through that list field.
	 */
	@JvmField
	val ownerDelegate = wp.d_2.a(this, InfantMedicalCheckup::physicalExaminations, InfantMedicalCheckup::class)

	/**
	 * Passes delegatedProperties[0], which must stay the owner property for the delegate to get
	 * the matching KProperty. It has no setter, so owner is read-only.
	 */
	val owner
		get() = ownerDelegate.a(this, delegatedProperties[0])

	/**
	 * u and v form the only way other code gets or replaces the Realm handle.
	 */
	override fun u(): n1_2<InfantPhysicalExamination>? {
		return realmReference
	}

	override fun v(reference: n1_2<InfantPhysicalExamination>?) {
		this.realmReference = reference
	}

	/**
	 * One companion instance serves every InfantPhysicalExamination object.
	 */
	companion object : h1_2 {
		/**
		 * Array order is significant because owner reads index 0.
		 */
		@JvmField
		val delegatedProperties: Array<KProperty<*>> = arrayOf<KProperty<*>>(InfantPhysicalExamination::owner)

		@JvmField
		val kClass: KClass<InfantPhysicalExamination> = InfantPhysicalExamination::class

		@JvmField
		val className: String = "InfantPhysicalExamination"

		/**
		 * Keys match the schema names in e(), including owner, so name-based access finds each
		 * property.
		 */
		@JvmField
		val propertyAccessors: Map<String, KProperty1<InfantPhysicalExamination, *>> = mapOf(
			Pair("item", InfantPhysicalExamination::item),
			Pair("result", InfantPhysicalExamination::result),
			Pair("judgement", InfantPhysicalExamination::judgement),
			Pair("reference", InfantPhysicalExamination::reference),
			Pair("timestamp", InfantPhysicalExamination::timestamp),
			Pair("owner", InfantPhysicalExamination::owner)
		)

		override fun a(): String {
			return className
		}

		override fun b(): KClass<InfantPhysicalExamination> {
			return kClass
		}

		/**
		 * Returns the constant false on every call.
		 */
		override fun c(): Boolean {
			return false
		}

		/**
		 * The cast is unchecked. owner is read-only in the class, yet it is exposed here under a
		 * mutable property type.
		 */
		@Suppress("UNCHECKED_CAST")
		override fun d(): Map<String, KMutableProperty1<g_2, Any?>> {
			return propertyAccessors as Map<String, KMutableProperty1<g_2, Any?>>
		}

		/**
		 * The six schema entries below follow the order of the accessor map. The four text
		 * properties have both flags false, and timestamp is the only entry with its first flag
		 * true, as well as the only nullable Kotlin property here.
		 */
		override fun e(): dq.g_2 {
			val classInfo = io.realm.kotlin.internal.interop.a_2.a_3.a(
				"InfantPhysicalExamination",
				null,
				false,
				6L
			)
			// This collection type is shared by the five scalar entries. The owner entry is the
			// only one that uses the list type.
			val collectionType = io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_NONE
			// The owner entry is a linking-objects property, with InfantMedicalCheckup and
			// physicalExaminations in the two string slots that the scalar entries leave empty.
			val properties = listOf(
				m_2.a_2.a(
					"item",
					o_2.RLM_PROPERTY_TYPE_STRING,
					collectionType,
					"",
					"",
					false,
					false
				),
				m_2.a_2.a(
					"result",
					o_2.RLM_PROPERTY_TYPE_STRING,
					collectionType,
					"",
					"",
					false,
					false
				),
				m_2.a_2.a(
					"judgement",
					o_2.RLM_PROPERTY_TYPE_STRING,
					collectionType,
					"",
					"",
					false,
					false
				),
				m_2.a_2.a(
					"reference",
					o_2.RLM_PROPERTY_TYPE_STRING,
					collectionType,
					"",
					"",
					false,
					false
				),
				m_2.a_2.a(
					"timestamp",
					o_2.RLM_PROPERTY_TYPE_TIMESTAMP,
					collectionType,
					"",
					"",
					true,
					false
				),
				m_2.a_2.a(
					"owner",
					o_2.RLM_PROPERTY_TYPE_LINKING_OBJECTS,
					io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_LIST,
					"InfantMedicalCheckup",
					"physicalExaminations",
					false,
					false
				)
			)
			// A new schema object is built on every call, so nothing is cached here.
			return dq.g_2(classInfo, properties)
		}

		/**
		 * Returns a fresh unmanaged instance whose realmReference is null and whose fields hold
		 * their defaults: empty strings and the current time.
		 */
		override fun f(): Any {
			return InfantPhysicalExamination()
		}

		/**
		 * Returns null on every call.
		 */
		override fun g(): KMutableProperty1<InfantPhysicalExamination, Any?>? {
			return null
		}
	}
}
