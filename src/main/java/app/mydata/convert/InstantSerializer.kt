/*
 * Converts a nullable kotlinx.datetime Instant to and from its string form. Any decode or parse
 * failure is logged at error level and turned into null instead of being thrown.
 */
package app.mydata.convert

import kotlinx.datetime.Instant
import kotlinx.datetime.toInstant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier as Logger

object InstantSerializer : KSerializer<Instant?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)

    /** Takes null already. */
    val nullable: KSerializer<Instant?> get() = this

    override fun deserialize(decoder: Decoder): Instant? {
        return try {
            val value = decoder.decodeString()
            value.toInstant()
        } catch (e: Exception) {
            Logger.log(LogLevel.ERROR, null, null, "InstantSerializer::deserialize::e.message ${e.message}")
            null
        }
    }

    override fun serialize(encoder: Encoder, value: Instant?) {
        // A null value is written as the text "null", which deserialize cannot parse, so it reads
        // back as null.
        encoder.encodeString(value.toString())
    }
}
