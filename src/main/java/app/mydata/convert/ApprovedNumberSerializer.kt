package app.mydata.convert

import app.mask.StringMask
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Masks an approval, account, card or policy number or a name. option is the number of leading
 * characters left readable; a negative option turns masking off.
 */
object ApprovedNumberSerializer : KSerializer<StringMask> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("ApprovedNumber", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: StringMask) {
        var result = value.value
        if (value.option >= 0 && result.length > value.option) {
            // Letters, digits and Hangul after the readable part become '*'; '-' and spaces stay.
            // For example, option 0 turns "1234-56" into "****-**".
            result = result.substring(0, value.option) +
                Regex("[a-zA-Z0-9ㄱ-ㅎ가-힣]").replace(result.substring(value.option), "*")
        }
        encoder.encodeString(result)
    }

    /**
     * Text is wrapped as read, so a masked value cannot be restored.
     */
    override fun deserialize(decoder: Decoder): StringMask = StringMask(decoder.decodeString())
}
