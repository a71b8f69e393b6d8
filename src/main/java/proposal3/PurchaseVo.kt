/*
 * Carries purchase settings: two integer lists, category and maskingOptions, and three nullable
 * strings, selectQuery, selectRange and uploadUrl. They are serialized by a hand-written
 * serializer over five optional elements. The lists default to empty and the strings to null.
 * serialize skips each element that equals its default, unless the format asks for defaults.
 * deserialize gathers elements by index in any order, then builds the instance. Absent lists
 * become empty lists, while the strings pass through unchanged, so a missing string and an
 * explicit null both end up as null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package proposal3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable(with = PurchaseVo.PurchaseSerializer::class)
class PurchaseVo(
    var category: List<Int> = emptyList(),
    var maskingOptions: List<Int> = emptyList(),
    var selectQuery: String? = null,
    var selectRange: String? = null,
    var uploadUrl: String? = null
) {
    object PurchaseSerializer : GeneratedSerializer<PurchaseVo> {
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("io.teltadex.odmpass.core.model.vo.proposal.ProposalContentPurchaseVo", this, 5).apply {
                addElement("category", true)
                addElement("maskingOptions", true)
                addElement("selectQuery", true)
                addElement("selectRange", true)
                addElement("uploadUrl", true)
            }

        override fun serialize(encoder: Encoder, value: PurchaseVo) {
            val output = encoder.beginStructure(descriptor)
            // a value is written when defaults must be encoded or it differs from its default
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.category != emptyList<Int>()) {
                output.encodeSerializableElement(descriptor, 0, ArrayListSerializer(IntSerializer), value.category)
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.maskingOptions != emptyList<Int>()) {
                output.encodeSerializableElement(descriptor, 1, ArrayListSerializer(IntSerializer), value.maskingOptions)
            }
            // For the strings the default is null, not empty, so any non-null value is written,
            // even a blank one. When defaults are forced and the value is null, the nullable
            // encoding writes an explicit null.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.selectQuery != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.selectQuery)
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.selectRange != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.selectRange)
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.uploadUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.uploadUrl)
            }
            output.endStructure(descriptor)
        }

        /**
         * Indexes 2 to 4 use nullable string serializers because those properties accept null. The
         * order follows the descriptor.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            ArrayListSerializer(IntSerializer),
            ArrayListSerializer(IntSerializer),
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )

        override fun deserialize(decoder: Decoder): PurchaseVo = decoder.beginStructure(descriptor).run {
            var category: List<Int>? = null
            var maskingOptions: List<Int>? = null
            var selectQuery: String? = null
            var selectRange: String? = null
            var uploadUrl: String? = null
            decodeSequentially()
            var loop = true
            while (loop) {
                // A repeated index replaces the earlier value. An index outside 0..4 raises
                // UnknownFieldException.
                when(val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> { category = decodeSerializableElement(descriptor, 0, ArrayListSerializer(IntSerializer), category) }
                    1 -> { maskingOptions = decodeSerializableElement(descriptor, 1, ArrayListSerializer(IntSerializer), maskingOptions) }
                    // The nullable decode accepts an explicit null in the input and stores it as
                    // null.
                    2 -> { selectQuery = decodeNullableSerializableElement(descriptor, 2, StringSerializer, selectQuery) }
                    3 -> { selectRange = decodeNullableSerializableElement(descriptor, 3, StringSerializer, selectRange) }
                    4 -> { uploadUrl = decodeNullableSerializableElement(descriptor, 4, StringSerializer, uploadUrl) }
                    else -> throw UnknownFieldException(i)
                }
            }
            endStructure(descriptor)
            // Only the lists need a fallback here. The string locals are already null when their
            // element was absent, and null is their declared default.
            PurchaseVo(
                category ?: emptyList(), maskingOptions ?: emptyList(),
                selectQuery, selectRange, uploadUrl
            )
        }
    }
}
