package app.protocol.schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Response of /v3/ticket/issue: the result code and the proposal with its client state. A null
 * resultCode counts as success.
 */
class Payload(
  @JvmField
  val resultCode: ResultCode? = null,
  @JvmField
  val proposalId: String = "",
  @JvmField
  val activeClient: ProposalActiveClient? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Payload, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Payload) return false
    if (unknownFields != other.unknownFields) return false
    if (resultCode != other.resultCode) return false
    if (proposalId != other.proposalId) return false
    if (activeClient != other.activeClient) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (resultCode?.hashCode() ?: 0)
      result = result * 37 + proposalId.hashCode()
      result = result * 37 + (activeClient?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (resultCode != null) result += """resultCode=$resultCode"""
    result += """proposalId=${sanitize(proposalId)}"""
    if (activeClient != null) result += """activeClient=$activeClient"""
    return result.joinToString(prefix = "Payload{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Payload> = object : ProtoAdapter<Payload>(
      FieldEncoding.LENGTH_DELIMITED,
      Payload::class,
      "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.Payload",
      PROTO_3,
      null,
      "OpenApiServerV3.proto"
    ) {
      override fun encodedSize(value: Payload): Int {
        var size = value.unknownFields.size
        size += ResultCode.converter.encodedSizeWithTag(1, value.resultCode)
        if (value.proposalId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.proposalId)
        size += ProposalActiveClient.ADAPTER.encodedSizeWithTag(3, value.activeClient)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Payload) {
        ResultCode.converter.encodeWithTag(writer, 1, value.resultCode)
        if (value.proposalId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.proposalId)
        ProposalActiveClient.ADAPTER.encodeWithTag(writer, 3, value.activeClient)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Payload) {
        writer.writeBytes(value.unknownFields)
        ProposalActiveClient.ADAPTER.encodeWithTag(writer, 3, value.activeClient)
        if (value.proposalId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.proposalId)
        ResultCode.converter.encodeWithTag(writer, 1, value.resultCode)
      }

      override fun decode(reader: ProtoReader): Payload {
        var resultCode: ResultCode? = null
        var proposalId: String = ""
        var activeClient: ProposalActiveClient? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              resultCode = ResultCode.converter.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> proposalId = ProtoAdapter.STRING.decode(reader)
            3 -> activeClient = ProposalActiveClient.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Payload(
          resultCode = resultCode,
          proposalId = proposalId,
          activeClient = activeClient,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: Payload): Payload = Payload(
        resultCode = value.resultCode,
        proposalId = value.proposalId,
        activeClient = value.activeClient?.let(ProposalActiveClient.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
