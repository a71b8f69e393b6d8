/*
 * Holds an immutable protocol-buffer message made of an id string and three optional nested
 * messages, together with the Wire adapter that sizes, encodes, decodes and redacts it. The nested
 * parts are null when absent and are handed to their own adapters for every operation, while only
 * the id is subject to the empty-string default skip. Decoding gathers fields into locals and
 * builds the message once. Sizing and both encoders must agree on tags 1 to 4 so that the computed
 * length matches the bytes written.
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
import kotlin.reflect.KClass

class Proposal(
    @JvmField val proposalId: String = "",
    @JvmField val staticPolicy: ProposalStatic? = null,
    @JvmField val activeGlobal: ProposalActiveGlobal? = null,
    @JvmField val activeClient: ProposalActiveClient? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Proposal, Nothing>(ADAPTER, unknownFields) {
    /**
     * Instances are made only through the constructor; this override always throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    /**
     * Nested parts are compared by their own equals, and null equals only null; unknown fields
     * count too.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Proposal) return false
        if (unknownFields != other.unknownFields) return false
        if (proposalId != other.proposalId) return false
        if (staticPolicy != other.staticPolicy) return false
        if (activeGlobal != other.activeGlobal) return false
        if (activeClient != other.activeClient) return false
        return true
    }

    /**
     * A null part contributes 0 to the mix at its position.
     */
    override fun hashCode(): Int {
        // Cached in the superclass field; 0 means not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + proposalId.hashCode()
            result = result * 37 + (staticPolicy?.hashCode() ?: 0)
            result = result * 37 + (activeGlobal?.hashCode() ?: 0)
            result = result * 37 + (activeClient?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """proposalId=$proposalId"""
        // The staticPolicy field is printed under the label static, and absent parts are left out
        // entirely.
        staticPolicy?.let { result += """static=$it""" }
        activeGlobal?.let { result += """activeGlobal=$it""" }
        activeClient?.let { result += """activeClient=$it""" }
        return result.joinToString(prefix = "Proposal{", separator = ", ", postfix = "}")
    }

    class ProposalAdapter(type: KClass<*>) : ProtoAdapter<Proposal>(FieldEncoding.LENGTH_DELIMITED, type, "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.Proposal", Syntax.PROTO_3, null, "OpenApiServerV3DataTypes.proto"     ) {
        /**
         * A null nested part adds 0 bytes; a present part adds its key, a length prefix and its
         * body even when all its own fields are defaults, which keeps an empty part
         * distinguishable from an absent one after decoding.
         */
        override fun encodedSize(value: Proposal): Int {
            var value_ = value
            var size = value_.unknownFields.size
            size += if (value_.proposalId == "") 0 else ProtoAdapter.STRING.encodedSizeWithTag(1, value_.proposalId)
            size += ProposalStatic.ADAPTER.encodedSizeWithTag(2, value_.staticPolicy)
            size += ProposalActiveGlobal.ADAPTER.encodedSizeWithTag(3, value_.activeGlobal)
            size += ProposalActiveClient.ADAPTER.encodedSizeWithTag(4, value_.activeClient)
            return size
        }

        /**
         * Nested parts have no default check here because their adapters skip null values
         * themselves.
         */
        override fun encode(writer: ProtoWriter, value: Proposal) {
            if (value.proposalId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.proposalId)
            ProposalStatic.ADAPTER.encodeWithTag(writer, 2, value.staticPolicy)
            ProposalActiveGlobal.ADAPTER.encodeWithTag(writer, 3, value.activeGlobal)
            ProposalActiveClient.ADAPTER.encodeWithTag(writer, 4, value.activeClient)
            writer.writeBytes(value.unknownFields)
        }

        // The reverse writer takes the unknown fields first and the known fields in descending tag order.
        override fun encode(writer: ReverseProtoWriter, value: Proposal) {
            writer.writeBytes(value.unknownFields)
            ProposalActiveClient.ADAPTER.encodeWithTag(writer, 4, value.activeClient)
            ProposalActiveGlobal.ADAPTER.encodeWithTag(writer, 3, value.activeGlobal)
            ProposalStatic.ADAPTER.encodeWithTag(writer, 2, value.staticPolicy)
            if (value.proposalId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.proposalId)
        }

        /**
         * Parts absent from the input stay null.
         */
        override fun decode(reader: ProtoReader): Proposal {
            var proposalId: String = ""
            var staticPolicy: ProposalStatic? = null
            var activeGlobal: ProposalActiveGlobal? = null
            var activeClient: ProposalActiveClient? = null
            val unknownFields = reader.beginMessage()
            while (true) {
                val tag = reader.nextTag()
                when (tag) {
                    -1 -> break
                    1 -> proposalId = ProtoAdapter.STRING.decode(reader)
                    // A second tag-2 entry replaces the earlier part rather than merging with it;
                    // the same holds for tags 3 and 4.
                    2 -> staticPolicy = ProposalStatic.ADAPTER.decode(reader)
                    3 -> activeGlobal = ProposalActiveGlobal.ADAPTER.decode(reader)
                    4 -> activeClient = ProposalActiveClient.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
            return Proposal(
                proposalId = proposalId,
                staticPolicy = staticPolicy,
                activeGlobal = activeGlobal,
                activeClient = activeClient,
                unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
            )
        }

        /**
         * Redaction is applied inside each present part through its own adapter, the id is kept
         * and unknown fields are dropped.
         */
        override fun redact(value: Proposal): Proposal = Proposal(
            proposalId = value.proposalId,
            staticPolicy = value.staticPolicy?.let(ProposalStatic.ADAPTER::redact),
            activeGlobal = value.activeGlobal?.let(ProposalActiveGlobal.ADAPTER::redact),
            activeClient = value.activeClient?.let(ProposalActiveClient.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
        )
    }

    companion object {
        /**
         * Shared by every Proposal through the superclass constructor call.
         */
        @JvmField val ADAPTER: ProposalAdapter = ProposalAdapter(Proposal::class)
    }
}
