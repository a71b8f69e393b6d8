/*
 * Converts ErrorResponse to and from a structure with one required element, errorMessages. That
 * element is a list of strings, handled by a list serializer of String. Serializing always writes
 * the list. Deserializing loops over the element indices the decoder reports and sets bit 0 of a
 * mask when the list is read. After closing the structure, it throws a missing-field exception if
 * that bit is clear.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package servicecenter4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ErrorResponse.Serializer::class)
data class ErrorResponse(
    val errorMessages: List<String>
) {
    @OptIn(InternalSerializationApi::class)
    object Serializer : GeneratedSerializer<ErrorResponse> {
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("io.teltadex.odmpass.feature.model.api.servicecenter.ErrorResponse", this, 1)
                .apply {
                    // False marks errorMessages required, and the check after the decode loop
                    // enforces this.
                    addElement("errorMessages", false)
                }

        override fun serialize(encoder: Encoder, value: ErrorResponse) {
            encoder.beginStructure(descriptor)
                .apply {
                    // An empty list is still written as an element, because the element has no
                    // default to compare against.
                    encodeSerializableElement(descriptor, 0, ListSerializer(String.serializer()), value.errorMessages)
                    endStructure(descriptor)
                }
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ListSerializer(String.serializer()))

        override fun deserialize(decoder: Decoder): ErrorResponse {
            val serialDesc = descriptor
            val input = decoder.beginStructure(serialDesc)
            input.decodeSequentially()
            var readAll = true
            var bitMask = 0
            var errorMessages: List<String>? = null
            while (readAll) {
                when (val i = input.decodeElementIndex(descriptor)) {
                    -1 -> readAll = false
                    0 -> {
                        // The current value is passed in, so if the decoder reports the element
                        // again, the list serializer receives the earlier list as its previous
                        // value.
                        errorMessages = input.decodeSerializableElement(
                            descriptor, 0, ListSerializer(String.serializer()), errorMessages
                        )
                        bitMask = bitMask or (1)
                    }

                    else -> throw UnknownFieldException(i)
                }
            }
            input.endStructure(descriptor)
            // Mask 1 means the only element was seen. For example, input with no errorMessages key
            // leaves the mask at 0, so the exception names that element.
            if (1 != (bitMask and 1)) {
                throwMissingFieldException(bitMask, 1, descriptor)
            }
            return ErrorResponse(checkNotNull(errorMessages))
        }
    }

}
