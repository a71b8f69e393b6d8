/*
 * Converts Issue to and from a structure of three required elements: id, key and fields. The
 * fields element is handed to the serializer that Fields declares. Serializing writes id and key
 * as strings, then nests the Fields structure. Deserializing collects elements in whatever order
 * the decoder reports and records each in a mask bit. After endStructure, it requires all three
 * bits before building the Issue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package servicecenter4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = Issue.Serializer::class)
data class Issue(
    val id: String,
    val key: String,
    val fields: Fields
) {
    @OptIn(InternalSerializationApi::class)
    object Serializer : GeneratedSerializer<Issue> {
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("io.teltadex.odmpass.feature.model.api.servicecenter.Issue", this, 3)
                .apply {
                    addElement("id", false)
                    addElement("key", false)
                    // The indices 0, 1 and 2 set here must match the element numbers used in
                    // serialize, childSerializers and deserialize.
                    addElement("fields", false)
                }

        override fun serialize(encoder: Encoder, value: Issue) {
            encoder.beginStructure(descriptor)
                .apply {
                    encodeStringElement(descriptor, 0, value.id)
                    encodeStringElement(descriptor, 1, value.key)
                    // The nested Fields value is written through its own serializer. That
                    // serializer in turn rejects missing Fields elements when reading back in.
                    encodeSerializableElement(descriptor, 2, Fields.serializer(), value.fields)
                    endStructure(descriptor)
                }
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

        override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(String.serializer(), String.serializer(), Fields.serializer())

        override fun deserialize(decoder: Decoder): Issue {
            val serialDesc = descriptor
            val input = decoder.beginStructure(serialDesc)
            input.decodeSequentially()
            var readAll = true
            var id: String? = null
            var key: String? = null
            var fields: Fields? = null
            var bitMask = 0
            while (readAll) {
                when (val i = input.decodeElementIndex(descriptor)) {
                    -1 -> readAll = false
                    0 -> {
                        id = input.decodeStringElement(descriptor, 0)
                        bitMask = bitMask or (1)
                    }

                    1 -> {
                        key = input.decodeStringElement(descriptor, 1)
                        bitMask = bitMask or (1 shl 1)
                    }

                    2 -> {
                        // Passing the current fields value means a repeated element is decoded
                        // with the earlier Fields as its previous value.
                        fields = input.decodeSerializableElement(descriptor, 2, Fields.serializer(), fields)
                        bitMask = bitMask or (1 shl 2)
                    }

                    else -> throw UnknownFieldException(i)
                }
            }
            input.endStructure(descriptor)
            // Seven is 0b111, one bit per element. For example, input holding id and fields but no
            // key yields 1 + 4 = 5, so the exception reports key.
            if (7 != (bitMask and 7)) {
                throwMissingFieldException(bitMask, 7, descriptor)
            }
            return Issue(checkNotNull(id), checkNotNull(key), checkNotNull(fields))
        }
    }

}
