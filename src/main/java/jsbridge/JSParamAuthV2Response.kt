/*
 * Reads and writes JSParamAuthV2Response, a pair of required strings did and token, with a
 * hand-written serializer. deserialize keeps one bit per element in a mask while reading by index.
 * Once input ends, it throws a MissingFieldException listing every required key that never
 * arrived. serialize always writes both elements in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package jsbridge

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@Serializable(with = JSParamAuthV2Response.JSParamAuthV2ResponseSerializer::class)
data class JSParamAuthV2Response(
    val did: String,
    val token: String,
) {
    object JSParamAuthV2ResponseSerializer : KSerializer<JSParamAuthV2Response> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("io.teltadex.odmpass.feature.model.api.jsbridge.JSParamAuthV2Response") {
                element("did", String.serializer().descriptor, isOptional = false)
                element("token", String.serializer().descriptor, isOptional = false)
            }

        override fun deserialize(decoder: Decoder): JSParamAuthV2Response  = decoder.decodeStructure(descriptor) {
            // Elements are always read by index; the sequential hint is not used.
            decodeSequentially()
            // These empty strings are only placeholders; the mask check below rejects the input
            // before either could reach the constructor unread.
            var did = ""
            var token = ""
            // Bit 1 marks did and bit 2 marks token; a repeated key sets the same bit again, and
            // its last value wins.
            var seen = 0
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        did = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        token = decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Both keys present gives 3. Input with only did leaves seen at 1, and 1 and 3 is 1,
            // so the checks below name only token; with neither key present, both are listed.
            if ((seen and 3) != 3) {
                val missingFields = mutableListOf<String>()
                if ((seen and 1) == 0) missingFields.add("did")
                if ((seen and 2) == 0) missingFields.add("token")
                throw MissingFieldException(missingFields, descriptor.serialName)
            }
            JSParamAuthV2Response(did = did, token = token)
        }

        override fun serialize(encoder: Encoder, value: JSParamAuthV2Response) = encoder.encodeStructure(descriptor) {
            // Both elements are written unconditionally, matching their non-optional descriptor
            // entries.
            encodeStringElement(descriptor, 0, value.did)
            encodeStringElement(descriptor, 1, value.token)
        }
    }
}
