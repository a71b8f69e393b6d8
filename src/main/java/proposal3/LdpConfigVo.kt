/*
 * Holds a formula code and a privacy budget, and converts them to and from any
 * kotlinx.serialization format with a hand-written serializer. The descriptor fixes the two
 * elements in index order. serialize writes an element only when the format asks for defaults or
 * the value differs from its default. deserialize reads elements by index until the decoder
 * reports it is done. Elements missing from the input fall back to 0 and 0.0, so an empty
 * structure decodes to a default instance.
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
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable(with = LdpConfigVo.LdpConfigSerializer::class)
class LdpConfigVo(
    var formula: Int = 0,
    /** プライバシーバジェット */
    var privacyBudget: Double = 0.0
) {
    object LdpConfigSerializer : GeneratedSerializer<LdpConfigVo> {
        /**
         * The indexes this addElement order sets (formula 0, privacyBudget 1) are the ones that
         * serialize, deserialize and childSerializers rely on. Both elements are marked optional,
         * so input may leave either out.
         */
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("io.teltadex.odmpass.core.model.vo.proposal.ProposalContentLdpConfigVo", this, 2).apply {
                addElement("formula", true)
                addElement("privacyBudget", true)
            }

        override fun serialize(encoder: Encoder, value: LdpConfigVo) {
            val output = encoder.beginStructure(descriptor)
            // a value is written when defaults must be encoded or it differs from its default
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.formula != 0) {
                output.encodeIntElement(descriptor, 0, value.formula)
            }
            // compareTo decides the default here, not !=. -0.0 compares below 0.0 and NaN compares
            // above it, so both are written, while exactly 0.0 is skipped.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.privacyBudget.compareTo(0.0) != 0) {
                output.encodeDoubleElement(descriptor, 1, value.privacyBudget)
            }
            output.endStructure(descriptor)
        }

        /**
         * Must list the serializers in the same order as the descriptor's elements, Int at index 0
         * and Double at index 1.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            IntSerializer, DoubleSerializer
        )

        override fun deserialize(decoder: Decoder): LdpConfigVo = decoder.beginStructure(descriptor).run {
            var formula: Int? = null
            var privacyBudget: Double? = null
            decodeSequentially()
            var loop = true
            while (loop) {
                // A repeated index overwrites the earlier value. Any index other than 0 or 1 fails
                // with UnknownFieldException.
                when(val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        formula = decodeIntElement(descriptor, 0)
                    }
                    1 -> {
                        privacyBudget = decodeDoubleElement(descriptor, 1)
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
            endStructure(descriptor)
            // A null local means that element never appeared, so the constructor's default is used
            // in its place.
            LdpConfigVo(formula ?: 0, privacyBudget ?: 0.0)
        }
    }
}
