/*
 * Wraps one list of integers as a bin and serializes it as a structure with a single optional
 * element named bin. serialize leaves the element out when the list is empty, unless the format
 * asks for defaults. deserialize reads index 0 until the decoder signals completion. If the
 * element was absent, it substitutes an empty list. LdpTargetVo uses this serializer for every
 * entry of its bins list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package proposal3

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable(with = LdpTargetBinVo.LdpTargetBinSerializer::class)
class LdpTargetBinVo(
    var bin: List<Int> = emptyList()
) {
    object LdpTargetBinSerializer : GeneratedSerializer<LdpTargetBinVo> {
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("io.teltadex.odmpass.core.model.vo.proposal.ProposalContentLdpTargetBinVo", this, 1).apply {
                addElement("bin", true)
            }

        override fun serialize(encoder: Encoder, value: LdpTargetBinVo) {
            val output = encoder.beginStructure(descriptor)
            // a value is written when defaults must be encoded or it differs from its default
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.bin != emptyList<Int>()) {
                output.encodeSerializableElement(descriptor, 0, ArrayListSerializer(IntSerializer), value.bin)
            }
            output.endStructure(descriptor)
        }
        /**
         * Index 0 must hold the same list-of-Int serializer that serialize and deserialize use for
         * the bin element.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            ArrayListSerializer(IntSerializer)
        )

        override fun deserialize(decoder: Decoder): LdpTargetBinVo = decoder.beginStructure(descriptor).run {
            var bin: List<Int>? = null
            decodeSequentially()
            var loop = true
            while (loop) {
                when(val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    // The value read so far for this element is handed back as the previous value
                    // if the element repeats.
                    0 -> { bin = decodeSerializableElement(descriptor, 0, ArrayListSerializer(IntSerializer), bin) }
                    else -> throw UnknownFieldException(i)
                }
            }
            endStructure(descriptor)
            // An absent element leaves bin null here, so the instance gets an empty list, the same
            // as its constructor default.
            LdpTargetBinVo(bin ?: emptyList())
        }
    }
}
