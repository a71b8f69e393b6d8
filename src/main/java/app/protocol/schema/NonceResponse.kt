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
 * Response of /v3/auth/nonce: the nonce that the token request signs.
 */
class NonceResponse(
  @JvmField
  val nonce: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NonceResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NonceResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (nonce != other.nonce) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + nonce.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """nonce=${sanitize(nonce)}"""
    return result.joinToString(prefix = "NonceResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NonceResponse> = object : ProtoAdapter<NonceResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      NonceResponse::class,
      "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.NonceResponse",
      PROTO_3,
      null,
      "OpenApiServerV3.proto"
    ) {
      override fun encodedSize(value: NonceResponse): Int {
        var size = value.unknownFields.size
        if (value.nonce != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.nonce)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NonceResponse) {
        if (value.nonce != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.nonce)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: NonceResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.nonce != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.nonce)
      }

      override fun decode(reader: ProtoReader): NonceResponse {
        var nonce: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> nonce = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NonceResponse(
          nonce = nonce,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: NonceResponse): NonceResponse = NonceResponse(
        nonce = value.nonce,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
