/*
 * Models two lists of proposal strings, one visible and one forbidden, and converts them to and
 * from the protobuf wire format. Adapter.decode appends each occurrence of tag 1 or 2 to a mutable
 * list, and the constructor then stores copies of those lists. Both encode overloads and
 * encodedSize write or measure each list element as its own tagged entry, followed by the unknown
 * bytes.
 */
package app.protocol.schema

import com.squareup.wire.Message
import okio.ByteString
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.ProtoReader
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.reflect.KClass

/**
 * Both lists default to empty, and an empty list encodes to no bytes, so an absent field and an
 * empty one decode the same.
 */
class ProposalFiltering(
    visibleProposals: List<String> = emptyList(),
    forbiddenProposals: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ProposalFiltering, Nothing>(ADAPTER, unknownFields) {
    /**
     * As in the other messages, there is no builder; build instances with the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    // Both lists are kept as immutable copies.
    val visibleProposals: List<String> = immutableCopyOf("visibleProposals", visibleProposals)

    val forbiddenProposals: List<String> = immutableCopyOf("forbiddenProposals", forbiddenProposals)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProposalFiltering) return false
        if (unknownFields != other.unknownFields) return false
        // List equality is element by element and order matters, so the same proposals in another
        // order make the messages unequal.
        if (visibleProposals != other.visibleProposals) return false
        if (forbiddenProposals != other.forbiddenProposals) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + visibleProposals.hashCode()
            result = result * 37 + forbiddenProposals.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists are left out, so a default instance prints as ProposalFiltering{}.
        if (visibleProposals.isNotEmpty()) result += """visibleProposals=${sanitize(visibleProposals)}"""
        if (forbiddenProposals.isNotEmpty()) result += """forbiddenProposals=${sanitize(forbiddenProposals)}"""
        return result.joinToString(
            separator = ", ",
            prefix = "ProposalFiltering{",
            postfix = "}"
        )
    }


    class Adapter(
        type: KClass<ProposalFiltering>
    ): ProtoAdapter<ProposalFiltering>(
        FieldEncoding.LENGTH_DELIMITED,
        type,
        "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ProposalFiltering",
        Syntax.PROTO_3,
        null,
        "OpenApiServerV3DataTypes.proto"
    ){
        // Decodes a message from the reader.
        override fun decode(reader: ProtoReader): ProposalFiltering {
            val visibleProposals: MutableList<String> = mutableListOf()
            val forbiddenProposals: MutableList<String> = mutableListOf()
            val unknownFields = reader.beginMessage()
            while (true) {
                when (val tag = reader.nextTag()) {
                    -1 -> break
                    // Each tag 1 entry adds one element; strings are not packed, so a list of n
                    // items arrives as n separate entries, kept in arrival order.
                    1 -> visibleProposals.add(ProtoAdapter.STRING.decode(reader))
                    2 -> forbiddenProposals.add(ProtoAdapter.STRING.decode(reader))
                    else -> reader.readUnknownField(tag)
                }
            }
            return ProposalFiltering(
                visibleProposals = visibleProposals,
                forbiddenProposals = forbiddenProposals,
                unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
            )
        }

        // Encodes fields in tag order.
        override fun encode(writer: ProtoWriter, value: ProposalFiltering) {
            // Lists are passed without an emptiness check, unlike the string fields of the other
            // messages. both encodes and encodedSize must all cover the same fields.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.visibleProposals)
            // As with tag 1, asRepeated writes one tagged entry per element of forbiddenProposals
            // and nothing at all when the list is empty.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.forbiddenProposals)
            writer.writeBytes(value.unknownFields)
        }

        // Encodes fields in reverse tag order.
        override fun encode(writer: ReverseProtoWriter, value: ProposalFiltering) {
            writer.writeBytes(value.unknownFields)
            // Writing tag 2 before tag 1 mirrors the forward encode. When adding a field, keep this order, encode and encodedSize
            // in step.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.forbiddenProposals)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.visibleProposals)
        }

        // Returns the encoded size of the message.
        override fun encodedSize(value: ProposalFiltering): Int {
            var size = value.unknownFields.size
            // For example, visibleProposals ["a", "bc"] costs 3 bytes for "a" plus 4 for "bc",
            // each being 1 key byte, 1 length byte and the text, so 7 in all.
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.visibleProposals)
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.forbiddenProposals)
            return size
        }

        /**
         * Both lists and their contents are kept; only unknown fields are dropped.
         */
        override fun redact(value: ProposalFiltering): ProposalFiltering = ProposalFiltering(
            visibleProposals = value.visibleProposals,
            forbiddenProposals = value.forbiddenProposals,
            unknownFields = ByteString.EMPTY
        )
    }


    companion object {
        /**
         * JvmField exposes ADAPTER as a plain static field to Java callers, and the Message base
         * of every instance takes this same adapter.
         */
        @JvmField
        val ADAPTER: Adapter = Adapter(ProposalFiltering::class)
    }


}
