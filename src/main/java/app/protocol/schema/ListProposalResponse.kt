package app.protocol.schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

/**
 * Response of /v3/proposal/list: the proposals that are cached locally.
 */
class ListProposalResponse(
  proposals: List<Proposal> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ListProposalResponse, Nothing>(ADAPTER, unknownFields) {
  @JvmField
  val proposals: List<Proposal> = immutableCopyOf("proposals", proposals)

  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListProposalResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (proposals != other.proposals) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + proposals.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (proposals.isNotEmpty()) result += """proposals=$proposals"""
    return result.joinToString(prefix = "ListProposalResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListProposalResponse> = object : ProtoAdapter<ListProposalResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ListProposalResponse::class,
      "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ListProposalResponse",
      PROTO_3,
      null,
      "OpenApiServerV3.proto"
    ) {
      override fun encodedSize(value: ListProposalResponse): Int {
        var size = value.unknownFields.size
        size += Proposal.ADAPTER.asRepeated().encodedSizeWithTag(1, value.proposals)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListProposalResponse) {
        Proposal.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.proposals)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ListProposalResponse) {
        writer.writeBytes(value.unknownFields)
        Proposal.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.proposals)
      }

      override fun decode(reader: ProtoReader): ListProposalResponse {
        val proposals = mutableListOf<Proposal>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> proposals.add(Proposal.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListProposalResponse(
          proposals = proposals,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: ListProposalResponse): ListProposalResponse = ListProposalResponse(
        proposals = value.proposals.map(Proposal.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
