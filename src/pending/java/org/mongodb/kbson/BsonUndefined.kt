/*
 * A singleton BSON undefined value that holds no data, so object identity is its only equality,
 * and its bsonType is UNDEFINED.
 */
package org.mongodb.kbson

import bson.BsonType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serialization.BsonUndefinedSerializer

@Serializable(with = BsonUndefinedSerializer::class)
object BsonUndefined : BsonValue() {
    // The serializer is resolved lazily on first use.
    private val serializerDelegate = lazy(LazyThreadSafetyMode.PUBLICATION) { BsonUndefinedSerializer }

    /**
     * With PUBLICATION mode, concurrent first calls may each run the initializer, but every caller
     * gets the first value stored.
     */
    @Suppress("unused")
    fun serializer(): KSerializer<BsonUndefined> {
        return this.serializerDelegate.value
    }

    override val bsonType: BsonType
        get() = BsonType.UNDEFINED

    override fun toString(): String {
        return "BsonUndefined()"
    }
}
