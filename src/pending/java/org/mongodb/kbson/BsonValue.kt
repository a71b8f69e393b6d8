/*
 * Base for BSON values: each subclass reports its bsonType. ensureType throws
 * BsonInvalidOperationException, naming both types, when that type differs from the expected one.
 */
package org.mongodb.kbson

import bson.BsonInvalidOperationException
import bson.BsonType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serialization.BsonValueSerializer

@Serializable(with = BsonValueSerializer::class)
abstract class BsonValue {
    abstract val bsonType: BsonType
    internal fun ensureType(type: BsonType) {
        if (bsonType != type) {
            throw BsonInvalidOperationException("Value expected to be of type $type is of unexpected type $bsonType")
        }
    }

    companion object {
        fun serializer(): KSerializer<BsonValue> = BsonValueSerializer
    }
}
