/*
 * Holds a base URL and a list of string parameters as an immutable proto3 message and converts it
 * to and from protobuf bytes through the companion ADAPTER. New values come from the constructor,
 * from copy or from decode, since newBuilder only throws. encodedSize and both encode methods skip
 * the base URL when it is empty, and decode restores that default when the field is absent, so an
 * empty string and a missing field look the same. Unknown tags met during decode are kept in
 * unknownFields and written back on encode.
 */
package app.protocol.schema

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ContentPanel(
  val baseUrl: String = "",
  params: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ContentPanel, Nothing>(ADAPTER, unknownFields) {
  /**
   * Field 2 on the wire; the decoder's mutable list also passes through immutableCopyOf here.
   */
  val params: List<String> = immutableCopyOf("params", params)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ContentPanel) return false
    if (unknownFields != other.unknownFields) return false
    if (baseUrl != other.baseUrl) return false
    if (params != other.params) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a message whose hash
    // really comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + baseUrl.hashCode()
      result = result * 37 + params.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """baseUrl=${sanitize(baseUrl)}"""
    // An empty params list is left out of the text, while baseUrl is always printed.
    if (params.isNotEmpty()) result += """params=${sanitize(params)}"""
    return result.joinToString(prefix = "ContentPanel{", separator = ", ", postfix = "}")
  }

  fun copy(
    baseUrl: String = this.baseUrl,
    params: List<String> = this.params,
    unknownFields: ByteString = this.unknownFields
  ): ContentPanel = ContentPanel(baseUrl, params, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ContentPanel> = object : ProtoAdapter<ContentPanel>(
      FieldEncoding.LENGTH_DELIMITED, 
      ContentPanel::class, 
      "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentPanel", 
      PROTO_3, 
      null, 
      "OpenApiServerV3DataTypes.proto"
    ) {
      override fun encodedSize(`value`: ContentPanel): Int {
        var size = value.unknownFields.size
        if (value.baseUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.baseUrl)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.params)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ContentPanel) {
        if (value.baseUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.baseUrl)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.params)
        writer.writeBytes(value.unknownFields)
      }

      // Writes fields back to front because this writer prepends, so the finished bytes have the
      // same order as the forward encoder: tag 1, tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: ContentPanel) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.params)
        if (value.baseUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.baseUrl)
      }

      override fun decode(reader: ProtoReader): ContentPanel {
        var baseUrl: String = ""
        val params = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseUrl = ProtoAdapter.STRING.decode(reader)
            // Each tag-2 record appends one element, while a repeated tag 1 overwrites, so the
            // last base URL read wins.
            2 -> params.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ContentPanel(
          baseUrl = baseUrl,
          params = params,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped; baseUrl and params stay as they are.
      override fun redact(`value`: ContentPanel): ContentPanel = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
