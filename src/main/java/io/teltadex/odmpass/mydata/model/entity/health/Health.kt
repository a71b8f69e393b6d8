/*
 * Defines the stored record "Health", with a string primary key "id", optional links to a
 * MedicalCheckupService and a MedicalRecordService, and an optional timestamp. Each property
 * accessor first checks objectReference. When it is null, the object is unmanaged and values live
 * in the local backing fields with their defaults. Once v sets a reference, reads and writes go to
 * the native object through realmcJNI. The companion supplies the class name, KClass, property
 * map, primary key property and schema, and every managed setter frees its native allocator in a
 * finally block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package io.teltadex.odmpass.mydata.model.entity.health

import android.support.v4.media.b_2
import androidx.appcompat.widget.c_2
import androidx.datastore.preferences.protobuf.a_2
import io.realm.kotlin.dynamic.DynamicMutableRealmObject
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.h_2
import io.realm.kotlin.internal.interop.m_2
import io.realm.kotlin.internal.interop.o_2
import io.realm.kotlin.internal.interop.p_2
import io.realm.kotlin.internal.interop.q_2
import io.realm.kotlin.internal.interop.r_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.x_2
import io.realm.kotlin.types.ObjectId
import io.realm.kotlin.types.RealmInstant
import io.teltadex.odmpass.mydata.model.entity.health.checkup.MedicalCheckupService
import io.teltadex.odmpass.mydata.model.entity.health.record.MedicalRecordService
import data.realm.number.g_2
import org.mongodb.kbson.BsonObjectId
import kotlin.reflect.KClass as d_2
import kotlin.reflect.KMutableProperty1 as i_2
import up.k_2
import realm.set.c1_2
import realm.set.h1_2
import realm.set.k1_2
import realm.set.n1_2
import realm.set.p1_2
import realm.set.v1_2
import realm.set.w0_2

class Health : g_2, k1_2 {
	companion object Companion : h1_2 {
		val realmClass: d_2<Health> = Health::class
		val className = "Health"
		/**
		 * Keys match the schema property names built in e, and the unchecked cast lets all four
		 * properties share one map type.
		 */
		val fields: Map<String, i_2<g_2, Any>> = mapOf(Pair("id", Health::id), Pair("medicalCheckupService", Health::medicalCheckupService), Pair("medicalRecordService", Health::medicalRecordService), Pair("timestamp", Health::timestamp)) as Map<String, i_2<g_2, Any>>
		/**
		 * Points at id, the same property e names as the class's primary key.
		 */
		val primaryKeyProperty: i_2<Health, Any> = Health::id as i_2<Health, Any>
		override fun a(): String {
			return className
		}

		override fun b(): d_2<Health> {
			return realmClass
		}

		override fun d(): Map<String, i_2<g_2, Any>> {
			return fields
		}

		override fun e(): dq.g_2 {
			val classInfo = io.realm.kotlin.internal.interop.a_2.a_3.a("Health", "id", false, 4L)
			// Only the two link properties name a target class. The first flag is true exactly for
			// the nullable Kotlin properties, and the second is true only for id.
			val propertiesList: List<m_2> = listOf(m_2.a_2.a("id", o_2.RLM_PROPERTY_TYPE_STRING, io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_NONE, "", "", false, true), m_2.a_2.a("medicalCheckupService", o_2.RLM_PROPERTY_TYPE_OBJECT, io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_NONE, "MedicalCheckupService", "", true, false), m_2.a_2.a("medicalRecordService", o_2.RLM_PROPERTY_TYPE_OBJECT, io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_NONE, "MedicalRecordService", "", true, false), m_2.a_2.a("timestamp", o_2.RLM_PROPERTY_TYPE_TIMESTAMP, io.realm.kotlin.internal.interop.d_2.RLM_COLLECTION_TYPE_NONE, "", "", true, false))
			return dq.g_2(classInfo, propertiesList)
		}

		/**
		 * Returns an unmanaged instance, so it starts with the local defaults declared at the
		 * bottom of the class.
		 */
		override fun f(): Any {
			return Health()
		}

		override fun c(): Boolean {
			return false
		}

		override fun g(): i_2<Health, Any> {
			return primaryKeyProperty
		}

	}

	var id: String
		get() {
			// An unmanaged object answers from localId without touching native memory.
			val reference = objectReference ?: return localId
			val allocator = io.realm.kotlin.internal.interop.g_2.a
			val propertyKey = a_2.c(reference, "id", allocator, "\$this\$realm_get_value")
			val objectPointer = reference.e
			var value: realm_value_t? = allocator.a()
			val pointer = (objectPointer as LongPointerWrapper).ptr
			// The returned type code decides whether the buffer holds a value. A zero code is
			// turned into null below.
			val type = android.support.v4.media.i_2.c(value, pointer, propertyKey, value, value, "value")
			// Type 0 marks a null value
			if (type == 0) {
				value = null
			}
			return value?.string as String
		}
		set(value) {
			val reference = objectReference
			// Before the object is managed, any id may be assigned freely.
			if (reference == null) {
				localId = value
			} else {
				val propertyKey = b_2.c(reference, "id")
				val classMetadata = reference.f
				val primaryKeyInfo = classMetadata.f()
				// If the class has a primary key and it is the key being written, the setter
				// throws. A managed Health therefore keeps the id it had when it became managed.
				val primaryPropertyKey = if (primaryKeyInfo != null) io.realm.kotlin.internal.interop.n_2(primaryKeyInfo.h()) else null
				if (primaryPropertyKey != null && io.realm.kotlin.internal.interop.n_2.a(propertyKey, primaryPropertyKey)) {
					val propertyName = c_2.b(classMetadata, primaryPropertyKey.a)
					throw IllegalArgumentException(aj.a_2.h(StringBuilder("Cannot update primary key property '"), reference.a, '.', propertyName, '\''))
				}
				// The allocator owns the native buffers for this write, and the finally block
				// releases them even when the write throws.
				val allocator = h_2()
				try {
				val transport = cb.f_2.e(allocator, value, reference, "obj", "transport")
				val objectPointer = reference.e
				se.b_2.c(objectPointer, "obj", transport, "value", objectPointer, "<this>")
				val pointer = (objectPointer as LongPointerWrapper).ptr
				realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
				} finally {
					allocator.e()
				}
			}
		}
	var medicalCheckupService: MedicalCheckupService?
		get() {
			val reference = objectReference ?: return localMedicalCheckupService
			val propertyKey = b_2.c(reference, "medicalCheckupService")
			val objectPointer = reference.e
			val type = p_2.g(objectPointer, propertyKey).h()
			// A zero type means an empty link and gives null. Otherwise the stored link is turned
			// into a MedicalCheckupService built from this reference's d and c members.
			return if (type == 0) null else p1_2.d(q_2.a(p_2.g(objectPointer, propertyKey)), MedicalCheckupService::class, reference.d, reference.c) as MedicalCheckupService?
		}
		set(value) {
			// Starts as the caller's object and is replaced below if that object has no reference
			// of its own.
			var managedValue: kq.a_2? = value
			val reference = objectReference
			if (reference == null) {
				localMedicalCheckupService = value
			} else {
				val updatePolicy = k_2.ALL
				val cache = dq.c_2.f(reference)
				val propertyKey = reference.f("medicalCheckupService").h()
				reference.c()
				if (value != null) {
					// A value that already has a reference must share this object's c. A value
					// without one is replaced by the result of v1_2.a, which is given the ALL
					// policy and the cache, so the link always stores a referenced object.
					val valueReference = p1_2.a(value)
					val owner = reference.c
					if (valueReference != null) {
						if (valueReference.c != owner) {
							throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
						}
					} else {
						val internalRealm = owner.s()
						managedValue = v1_2.a(reference.d, internalRealm, value, updatePolicy, cache)
					}
				}
				// A null value yields a null reference, so the transport built from it clears the
				// link.
				val managedReference = if (managedValue != null) p1_2.a(managedValue) else null
				val allocator = h_2()
				try {
				val transport = allocator.b(managedReference)
				val objectPointer = reference.e
				se.b_2.c(objectPointer, "obj", transport, "value", objectPointer, "<this>")
				val pointer = (objectPointer as LongPointerWrapper).ptr
				realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
				} finally {
					allocator.e()
				}
			}
		}
	var medicalRecordService: MedicalRecordService?
		get() {
			val reference = objectReference ?: return localMedicalRecordService
			val propertyKey = b_2.c(reference, "medicalRecordService")
			val objectPointer = reference.e
			val type = p_2.g(objectPointer, propertyKey).h()
			// Same read path as medicalCheckupService, but it builds a MedicalRecordService.
			return if (type == 0) null else p1_2.d(q_2.a(p_2.g(objectPointer, propertyKey)), MedicalRecordService::class, reference.d, reference.c) as MedicalRecordService?
		}
		set(value) {
			var managedValue: kq.a_2? = value
			val reference = objectReference
			if (reference == null) {
				localMedicalRecordService = value
			} else {
				val updatePolicy = k_2.ALL
				val cache = dq.c_2.f(reference)
				val propertyKey = reference.f("medicalRecordService").h()
				reference.c()
				if (value != null) {
					// Applies the same ownership check and substitution as the checkup link, with
					// MedicalRecordService values.
					val valueReference = p1_2.a(value)
					val owner = reference.c
					if (valueReference != null) {
						if (valueReference.c != owner) {
							throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
						}
					} else {
						val internalRealm = owner.s()
						managedValue = v1_2.a(reference.d, internalRealm, value, updatePolicy, cache)
					}
				}
				val managedReference = if (managedValue != null) p1_2.a(managedValue) else null
				val allocator = h_2()
				try {
				val transport = allocator.b(managedReference)
				val objectPointer = reference.e
				se.b_2.c(objectPointer, "obj", transport, "value", objectPointer, "<this>")
				val pointer = (objectPointer as LongPointerWrapper).ptr
				realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
				} finally {
					allocator.e()
				}
			}
		}
	var timestamp: RealmInstant?
		get() {
			val reference = objectReference ?: return localTimestamp
			val propertyKey = a_2.c(reference, "timestamp", io.realm.kotlin.internal.interop.g_2.a, "\$this\$realm_get_value")
			val objectPointer = reference.e
			// The value buffer here is taken from the object pointer rather than from the shared
			// allocator used by the id getter.
			var value: realm_value_t? = android.support.v4.media.a_2.h(objectPointer, "obj")
			val pointer = (objectPointer as LongPointerWrapper).ptr
			val type = android.support.v4.media.i_2.c(value, pointer, propertyKey, value, value, "value")
			// Type 0 marks a null value
			if (type == 0) {
				value = null
			}
			// A non-null buffer is wrapped in c1_2 and returned as the RealmInstant.
			return if (value != null) c1_2(q_2.b(value)) else null
		}
		set(value) {
			val reference = objectReference
			if (reference == null) {
				localTimestamp = value
			} else {
				val propertyKey = b_2.c(reference, "timestamp")
				val classMetadata = reference.f
				val primaryKeyInfo = classMetadata.f()
				val primaryPropertyKey = if (primaryKeyInfo != null) io.realm.kotlin.internal.interop.n_2(primaryKeyInfo.h()) else null
				// This guard only throws when the written key equals the primary key, and e names
				// id as that key, so a timestamp write normally passes.
				if (primaryPropertyKey != null && io.realm.kotlin.internal.interop.n_2.a(propertyKey, primaryPropertyKey)) {
					val propertyName = c_2.b(classMetadata, primaryPropertyKey.a)
					throw IllegalArgumentException(aj.a_2.h(StringBuilder("Cannot update primary key property '"), reference.a, '.', propertyName, '\''))
				}
				val allocator = h_2()
				try {
				val raw: Any? = value
				// Converts the value into its native transport form
				val transport: realm_value_t = when {
					raw == null -> allocator.k()
					raw is String -> allocator.f(raw)
					raw is ByteArray -> allocator.h(raw)
					raw is Long -> allocator.d(raw)
					raw is Boolean -> allocator.j(raw)
					raw is x_2 -> allocator.i(raw)
					raw is Float -> allocator.c(raw)
					raw is Double -> allocator.g(raw)
					raw is org.mongodb.kbson.BsonDecimal128 -> allocator.l(raw)
					raw is BsonObjectId -> allocator.m(raw.toByteArray())
					raw is ObjectId -> allocator.m((raw as xp.r0_2).d())
					raw is kq.i_2 -> allocator.o(raw.bytes)
					raw is r_2 -> allocator.b(raw)
					raw is kq.c_2 -> allocator.d(raw.d())
					raw is kq.d_2 -> {
						val type = raw.type
						val owner = reference.c
						val mediator = reference.d
						// For OBJECT values, the converter depends on the class found in the
						// value's b member. That class can be vp.a_2, DynamicMutableRealmObject or
						// anything else, and all non-OBJECT values use the last form.
						val converter: xp.k_2 = if (type == kq.d_2.a_2.OBJECT) {
							val realmAny = raw as w0_2
							val dynamicClass = vp.a_2::class
							val valueClass = realmAny.b
							if (valueClass == dynamicClass) {
								xp.n_2.c(mediator, owner, true, 8)
							} else if (valueClass == DynamicMutableRealmObject::class) {
								xp.n_2.b(mediator, owner, true, true)
							} else {
								xp.n_2.c(mediator, owner, false, 12)
							}
						} else {
							xp.n_2.c(mediator, owner, false, 12)
						}
						converter.a(allocator, raw)
					}
					else -> throw IllegalArgumentException(em.a_2.b("Unsupported value for transport: ", raw))
				}
				val objectPointer = reference.e
				se.b_2.c(objectPointer, "obj", transport, "value", objectPointer, "<this>")
				val pointer = (objectPointer as LongPointerWrapper).ptr
				realmcJNI.realm_set_value(pointer, propertyKey, realm_value_t.b(transport), transport, false)
				} finally {
					allocator.e()
				}
			}
		}

	/**
	 * Null means unmanaged. This field is the only switch between the local backing fields and
	 * native storage in every accessor.
	 */
	private var objectReference: n1_2<Health>? = null
	/**
	 * Every freshly constructed Health starts with this same id until it is changed while
	 * unmanaged.
	 */
	private var localId: String = "HEALTH"
	/**
	 * Each new Health creates its own child objects, and these have no reference until the link
	 * setters pass them through v1_2.a.
	 */
	private var localMedicalCheckupService: MedicalCheckupService? = MedicalCheckupService()
	private var localMedicalRecordService: MedicalRecordService? = MedicalRecordService()
	/**
	 * Captured once, when the instance is constructed.
	 */
	private var localTimestamp: RealmInstant? = RealmInstant.now()

	constructor () : super() {
	}

	/**
	 * After this is set, the accessors stop reading the local fields, so values stored there are
	 * no longer returned.
	 */
	override fun v(value: n1_2<Health>?) {
		objectReference = value
	}

	override fun u(): n1_2<Health>? {
		return objectReference
	}

}
