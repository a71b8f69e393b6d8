/*
 * Holds a BSON timestamp as one 64-bit Long, built either directly or from seconds and an
 * increment. Equality, hashing and ordering all use that Long, and the no-argument form holds 0.
 */
package org.mongodb.kbson

import bson.BsonType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serialization.BsonTimestampSerializer

@Serializable(with = BsonTimestampSerializer::class)
class BsonTimestamp(val value: Long = 0L) : BsonValue(), Comparable<BsonTimestamp> {
    companion object {
        fun serializer(): KSerializer<BsonTimestamp> = BsonTimestampSerializer
    }

    // Seconds go into the high 32 bits, the increment into the low 32 bits.
    constructor(seconds: Int, increment: Int) : this(
        (seconds.toLong() shl 32) or (increment.toLong() and 0xFFFFFFFFL)
    )

    /**
     * Ordering uses the packed Long, so seconds decide first and the masked increment only breaks
     * ties, compared unsigned. For example, (1, 2) packs to 4294967298 and sorts after (0, -1),
     * which packs to 4294967295 rather than -1. Negative seconds sort first.
     */
    override fun compareTo(other: BsonTimestamp): Int {
        return value.compareTo(other.value)
    }

    override val bsonType: BsonType
        get() = BsonType.TIMESTAMP

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is BsonTimestamp) return false
        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String {
        return "BsonTimestamp(value=$value)"
    }
}
