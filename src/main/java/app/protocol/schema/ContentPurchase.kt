/*
 * Carries two lists of integer codes and three optional strings for a purchase, and maps them to
 * protobuf bytes and back through the nested adapter, which the companion's ADAPTER supplies to
 * the Message base class. Unlike the sibling messages' proto3 scalars, the strings are nullable
 * and skipped only when null. An empty string therefore reaches the wire and survives a round trip
 * as "" rather than null. Both lists are written packed under tags 1 and 2; decode appends each
 * value it reads under those tags in order, and the constructor passes both lists through
 * immutableCopyOf before they become fields.
 */
package app.protocol.schema

import com.squareup.wire.Message
import okio.ByteString
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.ProtoReader
import kotlin.reflect.KClass

class ContentPurchase(
  category: List<Int> = emptyList(),
  maskingOptions: List<Int> = emptyList(),
  @JvmField
  val selectQuery: String? = null,
  @JvmField
  val selectRange: String? = null,
  @JvmField
  val uploadUrl: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ContentPurchase, Nothing>(ADAPTER, unknownFields) {
  /**
   * Any call throws, so construction goes through the constructor or decode.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  /**
   * category is only a constructor parameter; this public field holds what immutableCopyOf returns
   * for it, with the field name as first argument. maskingOptions below follows the same pattern.
   */
  @JvmField
  val category: List<Int> = immutableCopyOf("category", category)

  @JvmField
  val maskingOptions: List<Int> = immutableCopyOf("maskingOptions", maskingOptions)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ContentPurchase) return false
    if (unknownFields != other.unknownFields) return false
    // List equality is element by element in order, so category [1, 2] and [2, 1] make two
    // purchases unequal.
    if (category != other.category) return false
    if (maskingOptions != other.maskingOptions) return false
    if (selectQuery != other.selectQuery) return false
    if (selectRange != other.selectRange) return false
    if (uploadUrl != other.uploadUrl) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the computed hash
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + category.hashCode()
      result = result * 37 + maskingOptions.hashCode()
      // On a null String? this resolves to Kotlin's nullable hashCode extension and contributes 0.
      result = result * 37 + selectQuery.hashCode()
      result = result * 37 + selectRange.hashCode()
      result = result * 37 + uploadUrl.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and null strings are left out, so ContentPurchase(uploadUrl = "u") prints as
    // ContentPurchase{uploadUrl=u}.
    if (category.isNotEmpty()) result += "category=$category"
    if (maskingOptions.isNotEmpty()) result += "maskingOptions=$maskingOptions"
    selectQuery?.let { result += "selectQuery=$it" }
    selectRange?.let { result += "selectRange=$it" }
    uploadUrl?.let { result += "uploadUrl=$it" }
    return result.joinToString(prefix = "ContentPurchase{", separator = ", ", postfix = "}")
  }

  class ContentPurchaseAdapter(
    kclass: KClass<ContentPurchase>,
  ) : ProtoAdapter<ContentPurchase>(
    FieldEncoding.LENGTH_DELIMITED,
    kclass,
    "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentPurchase",
    Syntax.PROTO_3,
    null,
    "OpenApiServerV3DataTypes.proto"
  ) {
    override fun decode(reader: ProtoReader): ContentPurchase {
      // Fresh lists for each call: a repeated tag 1 or 2 appends in wire order, while tags 3 to 5
      // keep only their last value.
      val category = mutableListOf<Int>()
      val maskingOptions = mutableListOf<Int>()
      var selectQuery: String? = null
      var selectRange: String? = null
      var uploadUrl: String? = null
      val unknownFields = reader.beginMessage()
      while (true) {
        when (val tag = reader.nextTag()) {
          -1 -> break
          1 -> category += ProtoAdapter.INT32.decode(reader)
          2 -> maskingOptions += ProtoAdapter.INT32.decode(reader)
          3 -> selectQuery = ProtoAdapter.STRING.decode(reader)
          4 -> selectRange = ProtoAdapter.STRING.decode(reader)
          5 -> uploadUrl = ProtoAdapter.STRING.decode(reader)
          else -> reader.readUnknownField(tag)
        }
      }
      return ContentPurchase(
        category = category,
        maskingOptions = maskingOptions,
        selectQuery = selectQuery,
        selectRange = selectRange,
        uploadUrl = uploadUrl,
        unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
      )
    }

    override fun encode(writer: ProtoWriter, `value`: ContentPurchase): Unit {
      // An empty list writes nothing, so an empty list and an absent one both decode as empty.
      // Example: category [1, 300] writes tag 0x0A, length 3, then 01 and the two-byte varint for
      // 300, five bytes in all.
      ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 1, `value`.category)
      ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 2, `value`.maskingOptions)
      // Only null is skipped: selectQuery "" writes 0x1A 0x00, two bytes, which decode returns as
      // "" and not null.
      ProtoAdapter.STRING.encodeWithTag(writer, 3, `value`.selectQuery)
      ProtoAdapter.STRING.encodeWithTag(writer, 4, `value`.selectRange)
      ProtoAdapter.STRING.encodeWithTag(writer, 5, `value`.uploadUrl)
      writer.writeBytes(`value`.unknownFields)
    }

    // Fields are written in reverse order.
    override fun encode(writer: ReverseProtoWriter, `value`: ContentPurchase): Unit {
      // Unknown bytes first and then tags 5 down to 1, so the finished buffer matches the
      // ProtoWriter encode byte for byte.
      writer.writeBytes(`value`.unknownFields)
      ProtoAdapter.STRING.encodeWithTag(writer, 5, `value`.uploadUrl)
      ProtoAdapter.STRING.encodeWithTag(writer, 4, `value`.selectRange)
      ProtoAdapter.STRING.encodeWithTag(writer, 3, `value`.selectQuery)
      ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 2, `value`.maskingOptions)
      ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 1, `value`.category)
    }

    override fun encodedSize(`value`: ContentPurchase): Int {
      var size: Int = `value`.unknownFields.size
      // Each line here pairs by tag number with one in both encodes and decode. A new field must be added to
      // all four, or the size and the bytes diverge.
      size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(1, `value`.category)
      size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(2, `value`.maskingOptions)
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, `value`.selectQuery)
      size += ProtoAdapter.STRING.encodedSizeWithTag(4, `value`.selectRange)
      size += ProtoAdapter.STRING.encodedSizeWithTag(5, `value`.uploadUrl)
      return size
    }

    /**
     * Both lists and all three nullable strings carry over unchanged; only unknownFields are
     * cleared.
     */
    override fun redact(value: ContentPurchase): ContentPurchase = ContentPurchase(
      category = value.category,
      maskingOptions = value.maskingOptions,
      selectQuery = value.selectQuery,
      selectRange = value.selectRange,
      uploadUrl = value.uploadUrl,
      unknownFields = ByteString.EMPTY
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ContentPurchase> = ContentPurchaseAdapter(ContentPurchase::class)
  }
}
