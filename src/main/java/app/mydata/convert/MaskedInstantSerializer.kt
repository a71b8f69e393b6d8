/*
 * Writes an InstantMask as its normalized ISO-8601 text with the selected fields overwritten by
 * asterisks, and reads ISO-8601 text back into an InstantMask. Each flag covers a fixed character
 * range. A null instant is written as an empty string.
 */
package app.mydata.convert

import kotlinx.datetime.toInstant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.mask.InstantMask
import app.common.util.normalizeInstant

object MaskedInstantSerializer : KSerializer<InstantMask> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: InstantMask) {
        // Masks the selected fields by their positions in the ISO-8601 text
        val instant = value.the_instant?.let {
            // Each replacement is exactly as long as the range it covers, so later offsets stay
            // valid whichever earlier flags are set.
            var instantString = it.normalizeInstant().toString()
            val replaced = "****"
            val split = 4
            // The ranges assume the layout YYYY-MM-DDTHH:MM:SS; for example, the month and minute
            // flags give YYYY-**-DDTHH:**:SS.
            if (value.year) {
                instantString = instantString.replaceRange(
                    0 until split,
                    replaced
                )
            }
            if (value.month) {
                instantString = instantString.replaceRange(
                    5 until 7,
                    "**"
                )
            }
            if (value.day) {
                instantString = instantString.replaceRange(
                    8 until 10,
                    "**"
                )
            }
            if (value.hour) {
                instantString = instantString.replaceRange(
                    11 until 13,
                    "**"
                )
            }
            if (value.minute) {
                instantString = instantString.replaceRange(
                    14 until 16,
                    "**"
                )
            }
            if (value.second) {
                instantString = instantString.replaceRange(
                    17 until 19,
                    "**"
                )
            }
            instantString
        } ?: ""

        encoder.encodeString(instant)
    }

    override fun deserialize(decoder: Decoder): InstantMask {
        // Parses with toInstant, which takes ISO-8601 text with digits in every field.
        return InstantMask(decoder.decodeString().toInstant())
    }
}
