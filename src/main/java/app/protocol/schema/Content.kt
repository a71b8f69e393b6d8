/*
 * Content is an immutable proto3 message holding nine optional sub-messages, one of them (field 6)
 * a list, and its companion ADAPTER converts it to and from protobuf bytes. Writing runs
 * encodedSize and then the forward or reverse encode, and each field is handed to that
 * sub-message's own adapter along with its tag. Reading runs a tag loop between
 * reader.beginMessage and reader.endMessageAndGetUnknownFields, then passes the collected locals
 * to the constructor. Unrecognised tags are kept as unknownFields and written back on encode,
 * while redact discards them.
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

/**
 * Message with nine optional fields numbered 1 to 9, where field 6 is a list. Each field number
 * must stay the same across encodedSize, both encodes and decode.
 */
class Content(
  @JvmField val contentDescription: ContentDescription? = null,
  @JvmField val contentImageUrl: ContentImageUrl? = null,
  @JvmField val contentLdpConfig: ContentLdpConfig? = null,
  @JvmField val contentPurchase: ContentPurchase? = null,
  @JvmField val contentAdvertisement: ContentAdvertisement? = null,
  contentLdpTarget: List<ContentLDPTarget> = emptyList(),
  @JvmField val contentEvent: ContentEvent? = null,
  @JvmField val contentPanel: ContentPanel? = null,
  @JvmField val contentPrivacyPolicy: ContentPrivacyPolicy? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Content, Nothing>(ADAPTER, unknownFields) {
  /**
   * Every call throws, so a changed copy can only be made by calling the constructor again with
   * named arguments.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  /**
   * The constructor argument goes through immutableCopyOf with its field name before it is stored.
   * equals, hashCode and the adapter all read the stored value.
   */
  @JvmField val contentLdpTarget: List<ContentLDPTarget> = immutableCopyOf("contentLdpTarget", contentLdpTarget)

  /**
   * unknownFields are compared before any known field, so two messages with identical known fields
   * but different unknown bytes are not equal. The list compares element by element, in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Content) return false
    if (unknownFields != other.unknownFields) return false
    if (contentDescription != other.contentDescription) return false
    if (contentImageUrl != other.contentImageUrl) return false
    if (contentLdpConfig != other.contentLdpConfig) return false
    if (contentPurchase != other.contentPurchase) return false
    if (contentAdvertisement != other.contentAdvertisement) return false
    if (contentLdpTarget != other.contentLdpTarget) return false
    if (contentEvent != other.contentEvent) return false
    if (contentPanel != other.contentPanel) return false
    if (contentPrivacyPolicy != other.contentPrivacyPolicy) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means "not yet computed", so a message whose hash works out
    // to 0 is recomputed on every call. The cache stays valid because every field is a val.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with a null
      // field adding 0. Int arithmetic wraps on overflow.
      result = result * 37 + (contentDescription?.hashCode() ?: 0)
      result = result * 37 + (contentImageUrl?.hashCode() ?: 0)
      result = result * 37 + (contentLdpConfig?.hashCode() ?: 0)
      result = result * 37 + (contentPurchase?.hashCode() ?: 0)
      result = result * 37 + (contentAdvertisement?.hashCode() ?: 0)
      // The list adds its own List.hashCode, which is 1 when empty, while an absent singular field
      // adds 0.
      result = result * 37 + contentLdpTarget.hashCode()
      result = result * 37 + (contentEvent?.hashCode() ?: 0)
      result = result * 37 + (contentPanel?.hashCode() ?: 0)
      result = result * 37 + (contentPrivacyPolicy?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only fields that are set are printed: null singular fields and an empty list are skipped, so a
   * message with every field at its default prints as "Content{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    contentDescription?.let { result.add(
            "contentDescription=$it"
        ) }
    contentImageUrl?.let { result.add("contentImageUrl=$it") }
    contentLdpConfig?.let { result.add("contentLdpConfig=$it") }
    contentPurchase?.let { result.add("contentPurchase=$it") }
    contentAdvertisement?.let { result.add(
            "contentAdvertisement=$it"
        ) }
    if (contentLdpTarget.isNotEmpty()) result.add("contentLdpTarget=$contentLdpTarget")
    contentEvent?.let { result.add("contentEvent=$it") }
    contentPanel?.let { result.add("contentPanel=$it") }
    contentPrivacyPolicy?.let { result.add(
            "contentPrivacyPolicy=$it"
        ) }
    // For example, with only contentEvent set the result is "Content{contentEvent=...}", where
    // "..." is that event's own toString.
    return result.joinToString(prefix = "Content{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * LENGTH_DELIMITED means that a Content nested inside another message is written as a
     * length-prefixed byte block.
     */
    @JvmField val ADAPTER: ProtoAdapter<Content> = object : ProtoAdapter<Content>(
      FieldEncoding.LENGTH_DELIMITED,
            Content::class,
      "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.Content",
      Syntax.PROTO_3,
      null,
      "OpenApiServerV3DataTypes.proto"
    ) {
      override fun encodedSize(value: Content): Int {
        // The size is the encoded length of each field plus the length of unknownFields. It must agree with
        // what both encodes write.
        var size = value.unknownFields.size
        size += ContentDescription.ADAPTER.encodedSizeWithTag(1, value.contentDescription)
        size += ContentImageUrl.ADAPTER.encodedSizeWithTag(2, value.contentImageUrl)
        size += ContentLdpConfig.ADAPTER.encodedSizeWithTag(3, value.contentLdpConfig)
        size += ContentPurchase.ADAPTER.encodedSizeWithTag(4, value.contentPurchase)
        size += ContentAdvertisement.ADAPTER.encodedSizeWithTag(5, value.contentAdvertisement)
        // The repeated adapter adds the tagged size of each element, so an empty list adds 0. A
        // null singular field also adds 0, because Wire's encodedSizeWithTag counts nothing for
        // null.
        size += ContentLDPTarget.ADAPTER.asRepeated().encodedSizeWithTag(6, value.contentLdpTarget)
        size += ContentEvent.ADAPTER.encodedSizeWithTag(7, value.contentEvent)
        size += ContentPanel.ADAPTER.encodedSizeWithTag(8, value.contentPanel)
        size += ContentPrivacyPolicy.ADAPTER.encodedSizeWithTag(9, value.contentPrivacyPolicy)
        return size
      }

      // Fields are written in ascending order 1 to 9, with unknownFields written last.
      override fun encode(writer: ProtoWriter, value: Content) {
        // Wire's encodeWithTag writes nothing for a null value, so absent fields leave no bytes.
        ContentDescription.ADAPTER.encodeWithTag(writer, 1, value.contentDescription)
        ContentImageUrl.ADAPTER.encodeWithTag(writer, 2, value.contentImageUrl)
        ContentLdpConfig.ADAPTER.encodeWithTag(writer, 3, value.contentLdpConfig)
        ContentPurchase.ADAPTER.encodeWithTag(writer, 4, value.contentPurchase)
        ContentAdvertisement.ADAPTER.encodeWithTag(writer, 5, value.contentAdvertisement)
        // Each list element becomes its own tag-6 record, written in list order.
        ContentLDPTarget.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.contentLdpTarget)
        ContentEvent.ADAPTER.encodeWithTag(writer, 7, value.contentEvent)
        ContentPanel.ADAPTER.encodeWithTag(writer, 8, value.contentPanel)
        ContentPrivacyPolicy.ADAPTER.encodeWithTag(writer, 9, value.contentPrivacyPolicy)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Content) {
        // This visits the same fields as the forward encode in exactly the reverse order, starting with unknownFields. Keep
        // the two orders mirrored when a field is added.
        writer.writeBytes(value.unknownFields)
        ContentPrivacyPolicy.ADAPTER.encodeWithTag(writer, 9, value.contentPrivacyPolicy)
        ContentPanel.ADAPTER.encodeWithTag(writer, 8, value.contentPanel)
        ContentEvent.ADAPTER.encodeWithTag(writer, 7, value.contentEvent)
        ContentLDPTarget.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.contentLdpTarget)
        ContentAdvertisement.ADAPTER.encodeWithTag(writer, 5, value.contentAdvertisement)
        ContentPurchase.ADAPTER.encodeWithTag(writer, 4, value.contentPurchase)
        ContentLdpConfig.ADAPTER.encodeWithTag(writer, 3, value.contentLdpConfig)
        ContentImageUrl.ADAPTER.encodeWithTag(writer, 2, value.contentImageUrl)
        ContentDescription.ADAPTER.encodeWithTag(writer, 1, value.contentDescription)
      }

      override fun decode(reader: ProtoReader): Content {
        // The locals start at null or empty, so any tag that never appears decodes to the
        // constructor's default.
        var contentDescription: ContentDescription? = null
        var contentImageUrl: ContentImageUrl? = null
        var contentLdpConfig: ContentLdpConfig? = null
        var contentPurchase: ContentPurchase? = null
        var contentAdvertisement: ContentAdvertisement? = null
        // This is a mutable list, but the constructor stores it only after passing it through
        // immutableCopyOf.
        val contentLdpTarget = mutableListOf<ContentLDPTarget>()
        var contentEvent: ContentEvent? = null
        var contentPanel: ContentPanel? = null
        var contentPrivacyPolicy: ContentPrivacyPolicy? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // A tag of -1 from nextTag ends the message.
          if (tag == -1) break
          // Tags outside 1 to 9 go to reader.readUnknownField instead of failing the decode.
          when (tag) {
            // If a singular tag appears more than once, the later decoded value replaces the
            // earlier one.
            1 -> contentDescription = ContentDescription.ADAPTER.decode(reader)
            2 -> contentImageUrl = ContentImageUrl.ADAPTER.decode(reader)
            3 -> contentLdpConfig = ContentLdpConfig.ADAPTER.decode(reader)
            4 -> contentPurchase = ContentPurchase.ADAPTER.decode(reader)
            5 -> contentAdvertisement = ContentAdvertisement.ADAPTER.decode(reader)
            // Each tag-6 record appends one element, so the order on the wire becomes the order of
            // the list.
            6 -> contentLdpTarget.add(
                ContentLDPTarget.ADAPTER.decode(
                    reader
                )
            )
            7 -> contentEvent = ContentEvent.ADAPTER.decode(reader)
            8 -> contentPanel = ContentPanel.ADAPTER.decode(reader)
            9 -> contentPrivacyPolicy = ContentPrivacyPolicy.ADAPTER.decode(
              reader
            )
            else -> reader.readUnknownField(tag)
          }
        }
        // reader.endMessageAndGetUnknownFields(token) pairs with the reader.beginMessage() call made before the loop.
        return Content(
          contentDescription = contentDescription,
          contentImageUrl = contentImageUrl,
          contentLdpConfig = contentLdpConfig,
          contentPurchase = contentPurchase,
          contentAdvertisement = contentAdvertisement,
          contentLdpTarget = contentLdpTarget,
          contentEvent = contentEvent,
          contentPanel = contentPanel,
          contentPrivacyPolicy = contentPrivacyPolicy,
          unknownFields = reader.endMessageAndGetUnknownFields(
            token
          )
        )
      }

      // Each set field is rebuilt through its own adapter's redact and every list element is
      // mapped the same way. Null fields stay null and unknownFields become empty.
      override fun redact(value: Content): Content = Content(
        contentDescription = value.contentDescription?.let(ContentDescription.ADAPTER::redact),
        contentImageUrl = value.contentImageUrl?.let(ContentImageUrl.ADAPTER::redact),
        contentLdpConfig = value.contentLdpConfig?.let(ContentLdpConfig.ADAPTER::redact),
        contentPurchase = value.contentPurchase?.let(ContentPurchase.ADAPTER::redact),
        contentAdvertisement = value.contentAdvertisement?.let(ContentAdvertisement.ADAPTER::redact),
        contentLdpTarget = value.contentLdpTarget.map(ContentLDPTarget.ADAPTER::redact),
        contentEvent = value.contentEvent?.let(ContentEvent.ADAPTER::redact),
        contentPanel = value.contentPanel?.let(ContentPanel.ADAPTER::redact),
        contentPrivacyPolicy = value.contentPrivacyPolicy?.let(ContentPrivacyPolicy.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
