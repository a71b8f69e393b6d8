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
 * Response of /v3/auth/token: data holds the access token that is stored with the credential.
 */
class AuthTokenResponse(
  @JvmField
  val data: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AuthTokenResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuthTokenResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (data != other.data) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + data.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """data=${sanitize(data)}"""
    return result.joinToString(prefix = "AuthTokenResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AuthTokenResponse> = object : ProtoAdapter<AuthTokenResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      AuthTokenResponse::class,
      "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.AuthTokenResponse",
      PROTO_3,
      null,
      "OpenApiServerV3.proto"
    ) {
      override fun encodedSize(value: AuthTokenResponse): Int {
        var size = value.unknownFields.size
        if (value.data != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.data)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AuthTokenResponse) {
        if (value.data != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.data)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AuthTokenResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.data != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.data)
      }

      override fun decode(reader: ProtoReader): AuthTokenResponse {
        var data: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> data = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AuthTokenResponse(
          data = data,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: AuthTokenResponse): AuthTokenResponse = AuthTokenResponse(
        data = value.data,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
