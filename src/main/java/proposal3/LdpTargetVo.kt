/*
 * Describes a target with a path, a select query, a bin type, a list of bins, a title and labels,
 * and serializes it with a hand-written serializer over six optional elements. serialize visits
 * indexes 0 to 5 in order. It writes a string or list only when the format wants defaults or the
 * value is non-empty. The bins list hands each entry to LdpTargetBinVo's serializer. deserialize
 * collects elements into nullable locals in whatever order they arrive, then builds the instance.
 * Every absent string gets the empty default and every absent list gets an empty list.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@Serializable(with = LdpTargetVo.LdpTargetSerializer::class)
class LdpTargetVo(
    var path: String = "",
    var selectQuery: String = "",
    var binType: String = "",
    var bins: List<LdpTargetBinVo> = emptyList(),
    var title: String = "",
    var labels: List<String> = emptyList()
) {
    object LdpTargetSerializer : GeneratedSerializer<LdpTargetVo> {
        override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("io.teltadex.odmpass.core.model.vo.proposal.ProposalContentLdpTargetVo", this, 6).apply {
                addElement("path", true)
                addElement("selectQuery", true)
                addElement("binType", true)
                addElement("bins", true)
                addElement("title", true)
                addElement("labels", true)
            }

        override fun serialize(encoder: Encoder, value: LdpTargetVo) {
            val output = encoder.beginStructure(descriptor)
            // a value is written when defaults must be encoded or it differs from its default
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.path != "") {
                output.encodeStringElement(descriptor, 0, value.path)
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.selectQuery != "") {
                output.encodeStringElement(descriptor, 1, value.selectQuery)
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.binType != "") {
                output.encodeStringElement(descriptor, 2, value.binType)
            }
            // bins and labels are compared structurally with an empty list. For example, a target
            // with one bin holding [1, 2] is written as a one-entry array whose entry is a nested
            // structure containing that bin list.
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.bins != emptyList<LdpTargetBinVo>()) {
                output.encodeSerializableElement(descriptor, 3, ArrayListSerializer(LdpTargetBinVo.LdpTargetBinSerializer), value.bins)
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.title != "") {
                output.encodeStringElement(descriptor, 4, value.title)
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.labels != emptyList<String>()) {
                output.encodeSerializableElement(descriptor, 5, ArrayListSerializer(StringSerializer), value.labels)
            }
            output.endStructure(descriptor)
        }

        /**
         * The order must follow the descriptor: strings at 0, 1, 2 and 4, the list of bins at 3
         * and the list of strings at 5.
         */
        override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            ArrayListSerializer(LdpTargetBinVo.LdpTargetBinSerializer),
            StringSerializer,
            ArrayListSerializer(StringSerializer)
        )

        override fun deserialize(decoder: Decoder): LdpTargetVo = decoder.beginStructure(descriptor).run {
            var path: String? = null
            var selectQuery: String? = null
            var binType: String? = null
            var bins: List<LdpTargetBinVo>? = null
            var title: String? = null
            var labels: List<String>? = null
            decodeSequentially()
            var loop = true
            while (loop) {
                // Elements may arrive in any order the format supplies, and each branch fills only
                // its own local. An index outside 0..5 raises UnknownFieldException.
                when(val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> { path = decodeStringElement(descriptor, 0) }
                    1 -> { selectQuery = decodeStringElement(descriptor, 1) }
                    2 -> { binType = decodeStringElement(descriptor, 2) }
                    // Each bin is decoded by LdpTargetBinSerializer, so a bin entry without its
                    // own bin element becomes an empty list.
                    3 -> { bins = decodeSerializableElement(descriptor, 3, ArrayListSerializer(LdpTargetBinVo.LdpTargetBinSerializer), bins) }
                    4 -> { title = decodeStringElement(descriptor, 4) }
                    5 -> { labels = decodeSerializableElement(descriptor, 5, ArrayListSerializer(StringSerializer), labels) }
                    else -> throw UnknownFieldException(i)
                }
            }
            endStructure(descriptor)
            // Nulls mark elements that were never seen. They are replaced by the same defaults the
            // constructor declares, so decoding an empty structure gives a fully defaulted target.
            LdpTargetVo(
                path ?: "", selectQuery ?: "", binType ?: "",
                bins ?: emptyList(), title ?: "", labels ?: emptyList()
            )
        }
    }
}
