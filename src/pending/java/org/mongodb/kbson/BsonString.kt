/*
 * Wraps one string as a BSON string value. Equality, hashing and ordering all use the wrapped
 * text, so two instances with the same text are equal and sort by String.compareTo, which compares
 * char values one by one. The companion serializer() returns the same serializer the annotation
 * names.
 */
package org.mongodb.kbson

import bson.BsonType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serialization.BsonStringSerializer

@Serializable(with = BsonStringSerializer::class)
class BsonString(val value: String) : BsonValue(), Comparable<BsonString> {
    companion object {
        fun serializer(): KSerializer<BsonString> = BsonStringSerializer
    }

    override fun compareTo(other: BsonString): Int {
        return value.compareTo(other.value)
    }

    override val bsonType: BsonType
        get() = BsonType.STRING

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is BsonString) return false
        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String {
        return "BsonString(value='$value')"
    }
}
