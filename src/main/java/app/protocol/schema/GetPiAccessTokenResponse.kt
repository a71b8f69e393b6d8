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
 * Response of /v3/auth/pi-token: the access token for the data-market upload.
 */
class GetPiAccessTokenResponse(
  @JvmField
  val accessToken: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetPiAccessTokenResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetPiAccessTokenResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (accessToken != other.accessToken) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + accessToken.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """accessToken=${sanitize(accessToken)}"""
    return result.joinToString(prefix = "GetPiAccessTokenResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetPiAccessTokenResponse> = object : ProtoAdapter<GetPiAccessTokenResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GetPiAccessTokenResponse::class,
      "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.GetPiAccessTokenResponse",
      PROTO_3,
      null,
      "OpenApiServerV3.proto"
    ) {
      override fun encodedSize(value: GetPiAccessTokenResponse): Int {
        var size = value.unknownFields.size
        if (value.accessToken != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.accessToken)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetPiAccessTokenResponse) {
        if (value.accessToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.accessToken)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetPiAccessTokenResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.accessToken != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.accessToken)
      }

      override fun decode(reader: ProtoReader): GetPiAccessTokenResponse {
        var accessToken: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> accessToken = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetPiAccessTokenResponse(
          accessToken = accessToken,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: GetPiAccessTokenResponse): GetPiAccessTokenResponse = GetPiAccessTokenResponse(
        accessToken = value.accessToken,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
