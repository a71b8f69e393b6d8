// Stands in for Realm here: value converters and the object id under minified names.
@file:Suppress("ClassName")

package xp

import io.realm.kotlin.internal.interop.h_2
import io.realm.kotlin.internal.interop.realm_value_t

/** Turns a value into its transport form. */
fun interface k_2 {
    fun a(allocator: h_2, value: Any?): realm_value_t
}

object n_2 {
    private val converter = k_2 { _, value -> realm_value_t.of(value) }

    /** The converter for RealmAny values of an open file. */
    @JvmStatic
    fun c(mediator: realm.set.n0_2, owner: realm.set.q1_2, dynamic: Boolean, flags: Int): k_2 = converter

    @JvmStatic
    fun b(mediator: realm.set.n0_2, owner: realm.set.q1_2, dynamic: Boolean, mutable: Boolean): k_2 = converter
}

/** An object id as 12 bytes. */
class r0_2(private val bytes: ByteArray) : io.realm.kotlin.types.ObjectId {
    fun d(): ByteArray = bytes
}
