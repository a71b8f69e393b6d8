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
 * Response of the data-market upload (/pi/upload); a resultCode other than STATUS_SUCCESS fails the
 * upload.
 */
class UploadPiResponse(
  @JvmField
  val resultCode: ResultCode = ResultCode.STATUS_SUCCESS,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UploadPiResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UploadPiResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (resultCode != other.resultCode) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + resultCode.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """resultCode=$resultCode"""
    return result.joinToString(prefix = "UploadPiResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UploadPiResponse> = object : ProtoAdapter<UploadPiResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      UploadPiResponse::class,
      "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.UploadPiResponse",
      PROTO_3,
      null,
      "OpenApiServerV3.proto"
    ) {
      override fun encodedSize(value: UploadPiResponse): Int {
        var size = value.unknownFields.size
        if (value.resultCode != ResultCode.STATUS_SUCCESS) size += ResultCode.converter.encodedSizeWithTag(1, value.resultCode)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UploadPiResponse) {
        if (value.resultCode != ResultCode.STATUS_SUCCESS) ResultCode.converter.encodeWithTag(writer, 1, value.resultCode)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: UploadPiResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.resultCode != ResultCode.STATUS_SUCCESS) ResultCode.converter.encodeWithTag(writer, 1, value.resultCode)
      }

      override fun decode(reader: ProtoReader): UploadPiResponse {
        var resultCode: ResultCode = ResultCode.STATUS_SUCCESS
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              resultCode = ResultCode.converter.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return UploadPiResponse(
          resultCode = resultCode,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: UploadPiResponse): UploadPiResponse = UploadPiResponse(
        resultCode = value.resultCode,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
