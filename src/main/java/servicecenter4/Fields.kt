/*
 * Converts Fields to and from a five-element structure made of four strings and a comments value.
 * The comments value is handled by the serializer of Comments. Two properties travel under other
 * serial names: questionType as customfield_10607 and comments as comment. Serialization writes
 * all five elements in index order. Deserialization accepts them in any order the decoder reports,
 * sets one mask bit per element index, and rejects input that lacks any of them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package servicecenter4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = Fields.Serializer::class)
data class Fields(
    val created: String,
    @SerialName("customfield_10607") val questionType: String,
    val summary: String,
    val description: String,
    @SerialName("comment") val comments: Comments
) {
    @OptIn(InternalSerializationApi::class)
    object Serializer : GeneratedSerializer<Fields> {
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("io.teltadex.odmpass.feature.model.api.servicecenter.Fields", this, 5)
                .apply {
                    // All five elements are required. Their order fixes the indices 0 to 4 used by
                    // serialize, childSerializers and deserialize, so reordering here needs
                    // matching changes in all three.
                    addElement("created", false)
                    addElement("customfield_10607", false)
                    addElement("summary", false)
                    addElement("description", false)
                    addElement("comment", false)
                }

        override fun serialize(encoder: Encoder, value: Fields) {
            val serialDesc = descriptor
            val output = encoder.beginStructure(serialDesc)
            output.encodeStringElement(serialDesc, 0, value.created)
            output.encodeStringElement(serialDesc, 1, value.questionType)
            output.encodeStringElement(serialDesc, 2, value.summary)
            output.encodeStringElement(serialDesc, 3, value.description)
            // Comments is handed to its own serializer and nested inside this structure.
            output.encodeSerializableElement(serialDesc, 4, Comments.serializer(), value.comments)
            output.endStructure(descriptor)
        }

        override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

        /**
         * Serializers are listed in element-index order: four String serializers, then the
         * Comments serializer.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Comments.serializer()
        )

        override fun deserialize(decoder: Decoder): Fields {
            val serialDesc = descriptor
            val input = decoder.beginStructure(serialDesc)
            input.decodeSequentially()
            var created: String? = null
            var questionType: String? = null
            var summary: String? = null
            var description: String? = null
            var comments: Comments? = null
            var readAll = true
            var bitMask = 0
            while (readAll) {
                when (val i = input.decodeElementIndex(serialDesc)) {
                    -1 -> readAll = false
                    0 -> {
                        created = input.decodeStringElement(serialDesc, 0)
                        bitMask = bitMask or (1 shl 0)
                    }

                    1 -> {
                        questionType = input.decodeStringElement(serialDesc, 1)
                        bitMask = bitMask or (1 shl 1)
                    }

                    2 -> {
                        summary = input.decodeStringElement(serialDesc, 2)
                        bitMask = bitMask or (1 shl 2)
                    }

                    3 -> {
                        description = input.decodeStringElement(serialDesc, 3)
                        bitMask = bitMask or (1 shl 3)
                    }

                    4 -> {
                        // The current comments value is passed as the previous value, so a
                        // repeated element reaches the Comments serializer together with what was
                        // read before.
                        comments = input.decodeSerializableElement(serialDesc, 4, Comments.serializer(), comments)
                        bitMask = bitMask or (1 shl 4)
                    }

                    else -> throw UnknownFieldException(i)
                }
            }
            input.endStructure(serialDesc)
            // All five bits set gives 0b11111, which is 31 or 0x1f. For example, input missing
            // description leaves 1+2+4+16 = 23, which differs from 31, so the exception names
            // description.
            if (31 != (bitMask and 0x1f)) {
                throwMissingFieldException(bitMask, 31, serialDesc)
            }
            // checkNotNull only turns the nullable locals into non-null values here. The mask
            // check has already confirmed that each one was assigned.
            return Fields(
                checkNotNull(created),
                checkNotNull(questionType),
                checkNotNull(summary),
                checkNotNull(description),
                checkNotNull(comments)
            )
        }
    }

}
