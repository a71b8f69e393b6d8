/*
 * Writes a mobile number with optional masking and reads it back as a MobileNumberMask holding the
 * decoded text unchanged. A disabled mask passes the number through, and allMasking gives ten
 * asterisks. Otherwise the first three characters are kept and matching characters after them
 * become asterisks.
 */
package app.mydata.convert

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.mask.MobileNumberMask

object MaskedIdentifierSerializer : KSerializer<MobileNumberMask> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Identifier", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): MobileNumberMask {
        return MobileNumberMask(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: MobileNumberMask) {

        var result = value.the_number

        if (value.enable) {
            if (!value.allMasking) {
                // Keeps the first three characters and masks the rest
                val startDigits = 3
                // Matches ASCII letters and digits, Hangul jamo and syllables, and the pipe
                // character; hyphens, spaces and other characters are left in place.
                val pattern = "[a-z|A-Z|0-9|ㄱ-ㅎ|가-힣]"
                val regex = Regex(pattern)
                // Any string under four characters is written unchanged, so the under-three test
                // adds nothing.
                if (result.length < startDigits || result.length < 4) {
                    result = result
                } else {
                    val resultBuilder = StringBuilder(result)
                    val subStr = resultBuilder.substring(0, startDigits)
                    val replaceNumber = resultBuilder.substring(startDigits)

                    // Example: "abc-1234" keeps "abc", and "-1234" becomes "-****", giving
                    // "abc-****".
                    result = subStr + regex.replace(
                        replaceNumber,
                        "*"
                    )
                }
            } else {
                result = "**********"
            }
        }

        encoder.encodeString(result)
    }
}
