/*
 * Holds an integer identifier and an optional nested third-party record, and converts them to and
 * from protobuf bytes through the nested adapter that the companion's ADAPTER exposes and the
 * Message base class receives. Decoding fills locals, gathers unrecognized tags as unknownFields
 * and builds one immutable instance. The two encoders and encodedSize skip the same defaults, so
 * identifier 0 with a null thirdParty produces no bytes at all. Inside tag 2 the nested record is
 * written and sized by ContentPrivacyPolicyThirdParty.ADAPTER, so its own default-skipping rules
 * apply there.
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

class ContentPrivacyPolicy(
  @JvmField
  val identifier: Int = 0,
  @JvmField
  val thirdParty: ContentPrivacyPolicyThirdParty? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ContentPrivacyPolicy, Nothing>(ADAPTER, unknownFields) {
  /**
   * Any call throws, so instances come only from the constructor or from decode.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ContentPrivacyPolicy) return false
    // Unknown bytes count toward equality, so two policies with the same identifier and thirdParty
    // but different unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (identifier != other.identifier) return false
    if (thirdParty != other.thirdParty) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the computed hash
    var result = super.hashCode
    // Zero doubles as the "not computed yet" mark, so a message whose hash works out to 0
    // recomputes it on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + identifier.hashCode()
      result = result * 37 + (thirdParty?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "identifier=$identifier"
    if (thirdParty != null) result += "thirdParty=$thirdParty"
    return result.joinToString(prefix = "ContentPrivacyPolicy{", separator = ", ", postfix = "}")
  }

  class ContentPrivacyPolicyAdapter(
    kclass: KClass<ContentPrivacyPolicy>,
  ) : ProtoAdapter<ContentPrivacyPolicy>(
    FieldEncoding.LENGTH_DELIMITED,
    kclass,
    "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ContentPrivacyPolicy",
    Syntax.PROTO_3,
    null,
    "OpenApiServerV3DataTypes.proto"
  ) {
    override fun decode(reader: ProtoReader): ContentPrivacyPolicy {
      var identifier: Int = 0
      var thirdParty: ContentPrivacyPolicyThirdParty? = null
      // The token from beginMessage must reach endMessageAndGetUnknownFields below; the tags
      // passed to readUnknownField in between are what that call hands back.
      val unknownFields = reader.beginMessage()
      while (true) {
        when (val tag = reader.nextTag()) {
          -1 -> break
          1 -> identifier = ProtoAdapter.INT32.decode(reader)
          // A second tag 2 replaces the earlier nested record outright rather than merging its
          // fields into it.
          2 -> thirdParty = ContentPrivacyPolicyThirdParty.ADAPTER.decode(reader)
          else -> reader.readUnknownField(tag)
        }
      }
      return ContentPrivacyPolicy(
        identifier = identifier,
        thirdParty = thirdParty,
        unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
      )
    }

    override fun encode(writer: ProtoWriter, `value`: ContentPrivacyPolicy): Unit {
      // Example: identifier 5 writes tag byte 0x08 and varint 0x05, two bytes; identifier 0 writes
      // nothing and decode restores it as the default 0.
      if (`value`.identifier != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, `value`.identifier)
      // For a null thirdParty encodeWithTag writes nothing, which matches decode leaving it null
      // when tag 2 is absent.
      ContentPrivacyPolicyThirdParty.ADAPTER.encodeWithTag(writer, 2, `value`.thirdParty)
      writer.writeBytes(`value`.unknownFields)
    }

    // Fields are written in reverse order.
    override fun encode(writer: ReverseProtoWriter, `value`: ContentPrivacyPolicy): Unit {
      // Unknown bytes go first here so they land last, giving the same byte order as the
      // ProtoWriter encode.
      writer.writeBytes(`value`.unknownFields)
      ContentPrivacyPolicyThirdParty.ADAPTER.encodeWithTag(writer, 2, `value`.thirdParty)
      if (`value`.identifier != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, `value`.identifier)
    }

    override fun encodedSize(`value`: ContentPrivacyPolicy): Int {
      var size: Int = `value`.unknownFields.size
      // The skip rule for identifier must match both encodes. Otherwise the computed size disagrees
      // with what is written.
      size += if (`value`.identifier != 0) ProtoAdapter.INT32.encodedSizeWithTag(1, `value`.identifier) else 0
      size += ContentPrivacyPolicyThirdParty.ADAPTER.encodedSizeWithTag(2, `value`.thirdParty)
      return size
    }

    /**
     * Keeps identifier, runs a present thirdParty through its own redact, leaves null as null, and
     * drops unknownFields.
     */
    override fun redact(value: ContentPrivacyPolicy): ContentPrivacyPolicy = ContentPrivacyPolicy(
      identifier = value.identifier,
      thirdParty = value.thirdParty?.let(ContentPrivacyPolicyThirdParty.ADAPTER::redact),
      unknownFields = ByteString.EMPTY
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ContentPrivacyPolicy> = ContentPrivacyPolicyAdapter(ContentPrivacyPolicy::class)
  }
}
