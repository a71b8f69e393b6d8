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
 * The app version file (appversion/pub.pb on the CDN): latest version and store URL per platform,
 * and whether the update is forced.
 */
class ProtocolSchema(
  @JvmField
  val androidVersion: String = "",
  @JvmField
  val iosVersion: String = "",
  @JvmField
  val forceUpdate: Boolean = false,
  @JvmField
  val androidStoreUrl: String = "",
  @JvmField
  val iosStoreUrl: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ProtocolSchema, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProtocolSchema) return false
    if (unknownFields != other.unknownFields) return false
    if (androidVersion != other.androidVersion) return false
    if (iosVersion != other.iosVersion) return false
    if (forceUpdate != other.forceUpdate) return false
    if (androidStoreUrl != other.androidStoreUrl) return false
    if (iosStoreUrl != other.iosStoreUrl) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + androidVersion.hashCode()
      result = result * 37 + iosVersion.hashCode()
      result = result * 37 + forceUpdate.hashCode()
      result = result * 37 + androidStoreUrl.hashCode()
      result = result * 37 + iosStoreUrl.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """androidVersion=${sanitize(androidVersion)}"""
    result += """iosVersion=${sanitize(iosVersion)}"""
    result += """forceUpdate=$forceUpdate"""
    result += """androidStoreUrl=${sanitize(androidStoreUrl)}"""
    result += """iosStoreUrl=${sanitize(iosStoreUrl)}"""
    return result.joinToString(prefix = "ProtocolSchema{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProtocolSchema> = object : ProtoAdapter<ProtocolSchema>(
      FieldEncoding.LENGTH_DELIMITED,
      ProtocolSchema::class,
      "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ProtocolSchema",
      PROTO_3,
      null,
      "OpenApiServerV3DataTypes.proto"
    ) {
      override fun encodedSize(value: ProtocolSchema): Int {
        var size = value.unknownFields.size
        if (value.androidVersion != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.androidVersion)
        if (value.iosVersion != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.iosVersion)
        if (value.forceUpdate) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.forceUpdate)
        if (value.androidStoreUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.androidStoreUrl)
        if (value.iosStoreUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.iosStoreUrl)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ProtocolSchema) {
        if (value.androidVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.androidVersion)
        if (value.iosVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.iosVersion)
        if (value.forceUpdate) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.forceUpdate)
        if (value.androidStoreUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.androidStoreUrl)
        if (value.iosStoreUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.iosStoreUrl)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ProtocolSchema) {
        writer.writeBytes(value.unknownFields)
        if (value.iosStoreUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.iosStoreUrl)
        if (value.androidStoreUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.androidStoreUrl)
        if (value.forceUpdate) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.forceUpdate)
        if (value.iosVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.iosVersion)
        if (value.androidVersion != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.androidVersion)
      }

      override fun decode(reader: ProtoReader): ProtocolSchema {
        var androidVersion: String = ""
        var iosVersion: String = ""
        var forceUpdate: Boolean = false
        var androidStoreUrl: String = ""
        var iosStoreUrl: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> androidVersion = ProtoAdapter.STRING.decode(reader)
            2 -> iosVersion = ProtoAdapter.STRING.decode(reader)
            3 -> forceUpdate = ProtoAdapter.BOOL.decode(reader)
            4 -> androidStoreUrl = ProtoAdapter.STRING.decode(reader)
            5 -> iosStoreUrl = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProtocolSchema(
          androidVersion = androidVersion,
          iosVersion = iosVersion,
          forceUpdate = forceUpdate,
          androidStoreUrl = androidStoreUrl,
          iosStoreUrl = iosStoreUrl,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: ProtocolSchema): ProtocolSchema = ProtocolSchema(
        androidVersion = value.androidVersion,
        iosVersion = value.iosVersion,
        forceUpdate = value.forceUpdate,
        androidStoreUrl = value.androidStoreUrl,
        iosStoreUrl = value.iosStoreUrl,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
