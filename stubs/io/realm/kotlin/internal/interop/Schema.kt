// Stands in for Realm here: how a model class describes itself to the store.
@file:Suppress("ClassName")

package io.realm.kotlin.internal.interop

enum class o_2 {
    RLM_PROPERTY_TYPE_INT,
    RLM_PROPERTY_TYPE_BOOL,
    RLM_PROPERTY_TYPE_STRING,
    RLM_PROPERTY_TYPE_BINARY,
    RLM_PROPERTY_TYPE_MIXED,
    RLM_PROPERTY_TYPE_TIMESTAMP,
    RLM_PROPERTY_TYPE_FLOAT,
    RLM_PROPERTY_TYPE_DOUBLE,
    RLM_PROPERTY_TYPE_DECIMAL128,
    RLM_PROPERTY_TYPE_OBJECT,
    RLM_PROPERTY_TYPE_LINKING_OBJECTS,
    RLM_PROPERTY_TYPE_OBJECT_ID,
    RLM_PROPERTY_TYPE_UUID,
}

typealias PropertyType = o_2

enum class d_2 {
    RLM_COLLECTION_TYPE_NONE,
    RLM_COLLECTION_TYPE_LIST,
    RLM_COLLECTION_TYPE_SET,
    RLM_COLLECTION_TYPE_DICTIONARY,
}

typealias CollectionType = d_2

/** A class of the schema. */
class a_2(val name: String, val primaryKey: String?, val isEmbedded: Boolean, val numProperties: Long) {
    object a_3 {
        @JvmStatic
        fun a(name: String, primaryKey: String?, isEmbedded: Boolean, numProperties: Long): a_2 = a_2(name, primaryKey, isEmbedded, numProperties)
    }

    companion object {
        @JvmStatic
        fun a(name: String, primaryKey: String?, isEmbedded: Boolean, numProperties: Long): a_2 = a_2(name, primaryKey, isEmbedded, numProperties)
    }
}

typealias ClassInfo = a_2

/** A property of a class of the schema. */
class m_2(
    val name: String,
    val type: o_2,
    val collectionType: d_2,
    val linkTarget: String,
    val linkOriginPropertyName: String,
    val isNullable: Boolean,
    val isPrimaryKey: Boolean,
) {
    object a_2 {
        @JvmStatic
        fun a(name: String, type: o_2, collectionType: d_2, linkTarget: String, linkOriginPropertyName: String, isNullable: Boolean, isPrimaryKey: Boolean): m_2 =
            m_2(name, type, collectionType, linkTarget, linkOriginPropertyName, isNullable, isPrimaryKey)
    }

    companion object {
        @JvmStatic
        fun a(name: String, type: o_2, collectionType: d_2, linkTarget: String, linkOriginPropertyName: String, isNullable: Boolean, isPrimaryKey: Boolean): m_2 =
            m_2(name, type, collectionType, linkTarget, linkOriginPropertyName, isNullable, isPrimaryKey)
    }
}

typealias PropertyInfo = m_2
