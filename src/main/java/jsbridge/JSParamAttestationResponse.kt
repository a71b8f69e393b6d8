/*
 * Serializes JSParamAttestationResponse, a success flag with a nested AttestationToken, through
 * two hand-written serializers; the outer one delegates its data element to
 * AttestationTokenSerializer in both directions. Every element is optional, so decoding fills
 * absent keys with false, or with an AttestationToken whose token is empty. Encoding drops values
 * equal to those defaults unless the format asks for them, so a response left entirely at defaults
 * encodes as an empty structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package jsbridge

import kotlinx.serialization.KSerializer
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

/**
 * This is a plain class rather than a data class, so two responses compare by identity; only the
 * nested token has structural equality.
 */
@Serializable(with = JSParamAttestationResponse.JSParamAttestationResponseSerializer::class)
class JSParamAttestationResponse(
    val success: Boolean = false,
    val data: AttestationToken = AttestationToken(),
) {
    object JSParamAttestationResponseSerializer : KSerializer<JSParamAttestationResponse> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("io.teltadex.odmpass.feature.model.api.jsbridge.JSParamAttestationResponse") {
                element("success", Boolean.serializer().descriptor, isOptional = true)
                element("data", AttestationToken.AttestationTokenSerializer.descriptor, isOptional = true)
            }

        override fun deserialize(decoder: Decoder): JSParamAttestationResponse = decoder.decodeStructure(descriptor) {
            // Elements are always read by index; the sequential hint is not used.
            decodeSequentially()
            var success = false
            // Null stands for a data key not yet seen, which keeps an absent key apart from a
            // decoded one.
            var data: AttestationToken? = null
            loop@ while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> success = decodeBooleanElement(descriptor, 0)
                    // Any value already read for a repeated data key is passed to the decoder as
                    // the previous value.
                    1 -> data = decodeSerializableElement(descriptor, 1, AttestationToken.AttestationTokenSerializer, data)
                    else -> throw UnknownFieldException(index)
                }
            }

            // An absent data key becomes AttestationToken(), so the property is never null after
            // decoding.
            JSParamAttestationResponse(success = success, data = data ?: AttestationToken())
        }

        override fun serialize(encoder: Encoder, value: JSParamAttestationResponse) = encoder.encodeStructure(descriptor) {
            if (shouldEncodeElementDefault(descriptor, 0) || value.success) {
                encodeBooleanElement(descriptor, 0, value.success)
            }
            // AttestationToken is a data class, so this compares by token: data holding an empty
            // token counts as the default and is omitted just like a missing one.
            if (shouldEncodeElementDefault(descriptor, 1) || value.data != AttestationToken()) {
                encodeSerializableElement(descriptor, 1, AttestationToken.AttestationTokenSerializer, value.data)
            }
        }
    }

    @Serializable(with = AttestationToken.AttestationTokenSerializer::class)
    data class AttestationToken(
        val token: String = "",
    ) {
        object AttestationTokenSerializer : KSerializer<AttestationToken> {
            override val descriptor: SerialDescriptor =
                buildClassSerialDescriptor("io.teltadex.odmpass.feature.model.api.jsbridge.JSParamAttestationResponse.AttestationToken") {
                    element("token", String.serializer().descriptor, isOptional = true)
                }

            override fun deserialize(decoder: Decoder): AttestationToken = decoder.decodeStructure(descriptor) {
                // Elements are always read by index; the sequential hint is not used.
                decodeSequentially()
                var token = ""
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> token = decodeStringElement(descriptor, 0)
                        else -> throw UnknownFieldException(index)
                    }
                }

                AttestationToken(token)
            }

            override fun serialize(encoder: Encoder, value: AttestationToken) = encoder.encodeStructure(descriptor) {
                // An empty token is skipped unless the format asks for defaults, so
                // AttestationToken("") encodes as an empty structure.
                if (shouldEncodeElementDefault(descriptor, 0) || value.token != "") {
                    encodeStringElement(descriptor, 0, value.token)
                }
            }
        }
    }
}
