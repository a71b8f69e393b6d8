/*
 * Writes an e-mail address as a string with optional masking and reads it back unmasked. A
 * disabled mask passes the address through, allMasking writes a fixed ten-asterisk string, and
 * otherwise only some local-part characters are replaced.
 */
package app.mydata.convert

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import app.mask.AsteriskMaskReplacer
import app.mask.EmailAddressMask

internal object EmailIdentifierSerializer : KSerializer<EmailAddressMask> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(" Identifier", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: EmailAddressMask) {
        var result = value.address

        if (value.enable) {
            if (!value.allMasking) {
                // Word characters of the local part that don't start a word
                val emailPattern = "\\B\\w(?=[^\\r\\n@]*@)"
                val regex = Regex(emailPattern)
                if (regex.containsMatchIn(result)) {
                    val resultBuilder = StringBuilder(result)

                    val asteriskReplaceString = AsteriskMaskReplacer

                    result = regex.replace(
                        resultBuilder,
                        asteriskReplaceString,
                    )
                }
            } else {
                result = "**********"
            }
        }

        encoder.encodeString(result)
    }

    /**
     * Wraps the decoded text as it is, so an address that was written masked is read back masked.
     */
    override fun deserialize(decoder: Decoder): EmailAddressMask = EmailAddressMask(decoder.decodeString())
}
