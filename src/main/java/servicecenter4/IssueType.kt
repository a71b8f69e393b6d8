/*
 * Converts IssueType to and from a structure with one optional element, id, whose default is the
 * string 10002. Serialization skips id when it equals that default, unless the encoder asks for
 * defaults. Deserialization reads elements by index until the decoder is done, and records in a
 * bit mask whether id arrived.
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

@Serializable(with = IssueType.Serializer::class)
data class IssueType(
    val id: String = "10002"
) {
    /**
     * Replaces the data class toString so that it prints the id inside single quotes.
     */
    override fun toString(): String = "IssueType(id='$id')"

    @OptIn(InternalSerializationApi::class)
    object Serializer : GeneratedSerializer<IssueType> {
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("io.teltadex.odmpass.feature.model.api.servicecenter.IssueType", this, 1)
                .apply {
                    // The true flag marks id optional, so input lacking it raises no missing-field
                    // error.
                    addElement("id", true)
                }

        override fun serialize(encoder: Encoder, value: IssueType) {
            encoder.beginStructure(descriptor)
                .apply {
                    // With defaults not requested, IssueType() writes an empty structure, while
                    // IssueType("10003") writes its id.
                    if (shouldEncodeElementDefault(descriptor, 0) || value.id != "10002") {
                        encodeStringElement(descriptor, 0, value.id)
                    }
                    endStructure(descriptor)
                }
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

        /**
         * A single String serializer at index 0, matching the id element.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

        override fun deserialize(decoder: Decoder): IssueType {
            val serialDesc = descriptor
            val input = decoder.beginStructure(serialDesc)
            input.decodeSequentially()
            var readAll = true
            var bitMask = 0
            var id: String? = null
            while (readAll) {
                when (val i = input.decodeElementIndex(descriptor)) {
                    -1 -> readAll = false
                    0 -> {
                        // Bit 0 notes that id was read. If the element repeats later, the later
                        // string replaces the earlier one.
                        id = input.decodeStringElement(descriptor, 0)
                        bitMask = bitMask or (1)
                    }

                    else -> throw UnknownFieldException(i)
                }
            }
            input.endStructure(descriptor)
            return if (bitMask and (1) == 0) {
                IssueType()
            } else {
                IssueType(checkNotNull(id))
            }
        }
    }

}
