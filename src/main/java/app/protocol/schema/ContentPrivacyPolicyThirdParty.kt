/*
 * Describes one third party by an integer processing code and two strings, and turns it into
 * protobuf bytes and back with the nested adapter; the companion's ADAPTER holds that adapter for
 * the Message base class and for ContentPrivacyPolicy's tag 2. All three fields follow proto3
 * defaults: 0 and "" are never written by either encoder, and decode yields them when a tag is
 * absent. A record with all defaults therefore encodes to zero bytes and decodes back equal to
 * itself, provided it carries no unknown fields. Decode, both encoders and encodedSize agree on
 * tags 1, 2 and 3.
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
import kotlin.reflect.KClass

class ContentPrivacyPolicyThirdParty(
  @JvmField
  val processing: Int = 0,
  @JvmField
  val name: String = "",
  @JvmField
  val purpose: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ContentPrivacyPolicyThirdParty, Nothing>(ADAPTER, unknownFields) {
  /**
   * Any call throws; build instances with the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ContentPrivacyPolicyThirdParty) return false
    // A record carrying extra unrecognized tags differs from one without them, even when
    // processing, name and purpose match.
    if (unknownFields != other.unknownFields) return false
    if (processing != other.processing) return false
    if (name != other.name) return false
    if (purpose != other.purpose) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the computed hash
    var result = super.hashCode
    // A computed hash of exactly 0 is indistinguishable from "not cached", so such a record
    // rehashes on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + processing.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + purpose.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All three fields are printed even at their defaults, so an empty record shows as
    // processing=0, name=, purpose=.
    result += "processing=$processing"
    result += "name=$name"
    result += "purpose=$purpose"
    return result.joinToString(prefix = "ContentPrivacyPolicyThirdParty{", separator = ", ", postfix = "}")
  }

  class ContentPrivacyPolicyThirdPartyAdapter(
    kclass: KClass<ContentPrivacyPolicyThirdParty>,
  ) : ProtoAdapter<ContentPrivacyPolicyThirdParty>(
    FieldEncoding.LENGTH_DELIMITED,
    kclass,
    "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentPrivacyPolicyThirdParty",
    Syntax.PROTO_3,
    null,
    "OpenApiServerV3DataTypes.proto"
  ) {
    override fun decode(reader: ProtoReader): ContentPrivacyPolicyThirdParty {
      var processing: Int = 0
      var name: String = ""
      var purpose: String = ""
      // beginMessage and endMessageAndGetUnknownFields form a pair around the loop; the returned
      // token links them.
      val unknownFields = reader.beginMessage()
      while (true) {
        // Tags other than 1 to 3 go to reader.readUnknownField and the loop continues. Only -1 ends it. A later
        // duplicate of a tag replaces the earlier value.
        when (val tag = reader.nextTag()) {
          -1 -> break
          1 -> processing = ProtoAdapter.INT32.decode(reader)
          2 -> name = ProtoAdapter.STRING.decode(reader)
          3 -> purpose = ProtoAdapter.STRING.decode(reader)
          else -> reader.readUnknownField(tag)
        }
      }
      return ContentPrivacyPolicyThirdParty(
        processing = processing,
        name = name,
        purpose = purpose,
        unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
      )
    }

    override fun encode(writer: ProtoWriter, `value`: ContentPrivacyPolicyThirdParty): Unit {
      // Example: processing 1, name "ab", purpose "" writes 08 01, then 12 02 and the two name
      // bytes, six bytes in total, and nothing for purpose. A negative processing is written as a
      // ten-byte varint.
      if (`value`.processing != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, `value`.processing)
      if (`value`.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.name)
      if (`value`.purpose != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, `value`.purpose)
      writer.writeBytes(`value`.unknownFields)
    }

    // Fields are written in reverse order.
    override fun encode(writer: ReverseProtoWriter, `value`: ContentPrivacyPolicyThirdParty): Unit {
      // Unknown bytes first, then tags 3, 2, 1, so the finished buffer reads tags 1, 2, 3 and then
      // the unknown bytes, as the ProtoWriter encode produces.
      writer.writeBytes(`value`.unknownFields)
      if (`value`.purpose != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, `value`.purpose)
      if (`value`.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, `value`.name)
      if (`value`.processing != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, `value`.processing)
    }

    override fun encodedSize(`value`: ContentPrivacyPolicyThirdParty): Int {
      var size: Int = `value`.unknownFields.size
      // Each skip must mirror both encodes. If one writes "" and another skips it, the size no longer
      // matches the bytes written.
      size += if (`value`.processing != 0) ProtoAdapter.INT32.encodedSizeWithTag(1, `value`.processing) else 0
      size += if (`value`.name != "") ProtoAdapter.STRING.encodedSizeWithTag(2, `value`.name) else 0
      size += if (`value`.purpose != "") ProtoAdapter.STRING.encodedSizeWithTag(3, `value`.purpose) else 0
      return size
    }

    /**
     * Every declared field is kept as is, name and purpose included; only unknownFields are
     * cleared.
     */
    override fun redact(value: ContentPrivacyPolicyThirdParty): ContentPrivacyPolicyThirdParty = ContentPrivacyPolicyThirdParty(
      processing = value.processing,
      name = value.name,
      purpose = value.purpose,
      unknownFields = ByteString.EMPTY
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ContentPrivacyPolicyThirdParty> = ContentPrivacyPolicyThirdPartyAdapter(ContentPrivacyPolicyThirdParty::class)
  }
}
