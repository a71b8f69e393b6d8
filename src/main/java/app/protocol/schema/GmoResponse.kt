package app.protocol.schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

/**
 * Response of /gmor/member-info: the member info.
 */
class GmoResponse(
  @JvmField
  val memberInfo: MemberInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GmoResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GmoResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (memberInfo != other.memberInfo) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (memberInfo?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (memberInfo != null) result += """memberInfo=$memberInfo"""
    return result.joinToString(prefix = "GmoResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GmoResponse> = object : ProtoAdapter<GmoResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GmoResponse::class,
      "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.GmoResponse",
      PROTO_3,
      null,
      "OpenApiServerV3.proto"
    ) {
      override fun encodedSize(value: GmoResponse): Int {
        var size = value.unknownFields.size
        size += MemberInfo.ADAPTER.encodedSizeWithTag(1, value.memberInfo)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GmoResponse) {
        MemberInfo.ADAPTER.encodeWithTag(writer, 1, value.memberInfo)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GmoResponse) {
        writer.writeBytes(value.unknownFields)
        MemberInfo.ADAPTER.encodeWithTag(writer, 1, value.memberInfo)
      }

      override fun decode(reader: ProtoReader): GmoResponse {
        var memberInfo: MemberInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> memberInfo = MemberInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GmoResponse(
          memberInfo = memberInfo,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: GmoResponse): GmoResponse = GmoResponse(
        memberInfo = value.memberInfo?.let(MemberInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
