// Stands in for Realm here: the model object types and value types under minified names.
@file:Suppress("ClassName")

package kq

/** A model object. */
typealias a_2 = data.realm.number.RealmLongHolder

/** A model class of either kind. */
typealias j_2 = data.realm.number.RealmNumberBase

/** A counter stored as an integer. */
interface c_2 {
    /** Its value. */
    fun d(): Long
}

/** A value of one of several kinds. */
interface d_2 {
    val type: a_2

    enum class a_2 { INT, BOOL, STRING, BINARY, TIMESTAMP, FLOAT, DOUBLE, DECIMAL128, OBJECT_ID, UUID, OBJECT }
}

/** A UUID. */
interface i_2 {
    val bytes: ByteArray
}
