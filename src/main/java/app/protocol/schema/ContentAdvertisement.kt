/*
 * ContentAdvertisement is a proto3 message with two int32 fields, a string and an optional nested
 * goods message, together with the adapter that encodes and decodes it. Scalars hold 0 or "" when
 * unset and are not written. decode starts its locals at those same defaults, so an omitted scalar
 * returns to its default value. Field numbers 1 to 4 must match across encodedSize, both encodes
 * and decode. Unknown tags are kept for re-encoding, and redact clears them.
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

/**
 * type and displayArea are plain Int with no enum check, so any int32 value read from the wire is
 * stored as it is.
 */
class ContentAdvertisement(
  @JvmField val type: Int = 0,
  @JvmField val displayArea: Int = 0,
  @JvmField val moreInfo: String = "",
  @JvmField val goods: ContentAdvertisementGoods? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ContentAdvertisement, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  /**
   * unknownFields are compared first, then the four fields in declaration order. goods compares
   * with ==, so two null values are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ContentAdvertisement) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (displayArea != other.displayArea) return false
    if (moreInfo != other.moreInfo) return false
    if (goods != other.goods) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The Ints are added directly: with an unknownFields hash of h and type 2, the result is
      // h*37+2 before displayArea is folded in.
      result = result * 37 + type
      result = result * 37 + displayArea
      result = result * 37 + moreInfo.hashCode()
      result = result * 37 + (goods?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Scalars are always printed even at their defaults, and only goods is skipped when null. A
   * default instance prints "ContentAdvertisement{type=0, displayArea=0, moreInfo=}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "type=$type"
    result += "displayArea=$displayArea"
    result += "moreInfo=$moreInfo"
    goods?.let { result += "goods=$it" }
    return result.joinToString(prefix = "ContentAdvertisement{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<ContentAdvertisement> = object : ProtoAdapter<ContentAdvertisement>(
      FieldEncoding.LENGTH_DELIMITED,
            ContentAdvertisement::class,
      "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentAdvertisement",
      Syntax.PROTO_3,
      null,
      "OpenApiServerV3DataTypes.proto"
    ) {
      override fun encodedSize(value: ContentAdvertisement): Int {
        var size = value.unknownFields.size
        // 0 and "" are proto3 defaults and are never written, so a field set to 0 or "" decodes
        // the same as an absent one. The same checks must appear in encodedSize and both encodes.
        if (value.type != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.type)
        if (value.displayArea != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(
            2,
            value.displayArea
        )
        if (value.moreInfo != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.moreInfo)
        // goods is tested for null rather than emptiness, so an empty but non-null goods still
        // costs its tag and length prefix.
        if (value.goods != null) size += ContentAdvertisementGoods.ADAPTER.encodedSizeWithTag(4, value.goods)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ContentAdvertisement) {
        if (value.type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type)
        if (value.displayArea != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.displayArea)
        if (value.moreInfo != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.moreInfo)
        if (value.goods != null) ContentAdvertisementGoods.ADAPTER.encodeWithTag(writer, 4, value.goods)
        // Unknown bytes go last, after field 4.
        writer.writeBytes(value.unknownFields)
      }

      // Same fields as the forward encode in reverse order, with unknownFields first.
      override fun encode(writer: ReverseProtoWriter, value: ContentAdvertisement) {
        writer.writeBytes(value.unknownFields)
        if (value.goods != null) ContentAdvertisementGoods.ADAPTER.encodeWithTag(writer, 4, value.goods)
        if (value.moreInfo != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.moreInfo)
        if (value.displayArea != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.displayArea)
        if (value.type != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.type)
      }

      // The locals start at the proto3 defaults, so a field missing from the input keeps 0, "" or
      // null.
      override fun decode(reader: ProtoReader): ContentAdvertisement {
        var type = 0
        var displayArea = 0
        var moreInfo = ""
        var goods: ContentAdvertisementGoods? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> type = ProtoAdapter.INT32.decode(reader)
            2 -> displayArea = ProtoAdapter.INT32.decode(reader)
            3 -> moreInfo = ProtoAdapter.STRING.decode(reader)
            4 -> goods = ContentAdvertisementGoods.ADAPTER.decode(
              reader
            )
            else -> reader.readUnknownField(tag)
          }
        }
        return ContentAdvertisement(
          type = type,
          displayArea = displayArea,
          moreInfo = moreInfo,
          goods = goods,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // The scalars and moreInfo are copied unchanged, only goods is passed through its adapter's
      // redact, and unknownFields become empty.
      override fun redact(value: ContentAdvertisement): ContentAdvertisement = ContentAdvertisement(
        type = value.type,
        displayArea = value.displayArea,
        moreInfo = value.moreInfo,
        goods = value.goods?.let(ContentAdvertisementGoods.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
