/*
 * Wraps one string as a BSON symbol value, with equality and hashing on the wrapped text. Unlike
 * BsonString, it has no ordering. A symbol never equals a BsonString holding the same text,
 * because equals checks for BsonSymbol.
 */
package org.mongodb.kbson

import bson.BsonType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serialization.BsonSymbolSerializer

@Serializable(with = BsonSymbolSerializer::class)
class BsonSymbol(val value: String) : BsonValue() {
    companion object {
        fun serializer(): KSerializer<BsonSymbol> = BsonSymbolSerializer
    }

    override val bsonType: BsonType
        get() = BsonType.SYMBOL

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is BsonSymbol) return false
        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String {
        return "BsonSymbol(value='$value')"
    }
}
