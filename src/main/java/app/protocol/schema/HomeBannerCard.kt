/*
 * Models a banner card as an immutable proto3 message and converts it to and from protobuf bytes
 * through the companion ADAPTER. Tags 1–5 use implicit presence: they are skipped when equal to
 * their defaults (TYPE_BEGIN, false, SUPPORT_BEGIN, empty string) and set back to those defaults
 * when absent. Tags 10–14, 20 and 30 are nullable, so null means absent and any set value, even an
 * empty string or false, is written. encodedSize, both encode methods and decode must agree on
 * these tags and conditions, and unknown tags or unmapped enum numbers survive a decode–encode
 * round trip through unknownFields.
 */
package app.protocol.schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A property added here has to be added by hand to equals, hashCode, toString, copy and every
 * adapter method, or it is lost in comparisons, copies or on the wire.
 */
class HomeBannerCard(
  val type: BannerType = BannerType.TYPE_BEGIN,
  val enabled: Boolean = false,
  val supportedPlatforms: SupportType = SupportType.SUPPORT_BEGIN,
  val title: String = "",
  val titleVisible: Boolean = false,
  val banner_image_url: String? = null,
  val landing_page_url: String? = null,
  val not_before: String? = null,
  val not_after: String? = null,
  val requires_access_token_in_get_method: Boolean? = null,
  val proposalId: String? = null,
  val purpose: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HomeBannerCard, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Nothing = throw
      AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HomeBannerCard) return false
    // unknownFields take part in equality, so two cards with the same properties but different
    // unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (enabled != other.enabled) return false
    if (supportedPlatforms != other.supportedPlatforms) return false
    if (title != other.title) return false
    if (titleVisible != other.titleVisible) return false
    if (banner_image_url != other.banner_image_url) return false
    if (landing_page_url != other.landing_page_url) return false
    if (not_before != other.not_before) return false
    if (not_after != other.not_after) return false
    if (requires_access_token_in_get_method != other.requires_access_token_in_get_method) return false
    if (proposalId != other.proposalId) return false
    if (purpose != other.purpose) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode with 0 as the not-yet-computed marker. It starts from
    // unknownFields.hashCode() and, for each of the twelve properties in turn, multiplies by 37
    // and adds that property's hash, with a null optional adding 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + enabled.hashCode()
      result = result * 37 + supportedPlatforms.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + titleVisible.hashCode()
      result = result * 37 + (banner_image_url?.hashCode() ?: 0)
      result = result * 37 + (landing_page_url?.hashCode() ?: 0)
      result = result * 37 + (not_before?.hashCode() ?: 0)
      result = result * 37 + (not_after?.hashCode() ?: 0)
      result = result * 37 + (requires_access_token_in_get_method?.hashCode() ?: 0)
      result = result * 37 + (proposalId?.hashCode() ?: 0)
      result = result * 37 + (purpose?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    result += """enabled=$enabled"""
    result += """supportedPlatforms=$supportedPlatforms"""
    result += """title=${sanitize(title)}"""
    result += """titleVisible=$titleVisible"""
    // Null optional properties are left out of the text; strings go through sanitize, while
    // booleans, enums and the number are printed as they are.
    if (banner_image_url != null) result += """banner_image_url=${sanitize(banner_image_url)}"""
    if (landing_page_url != null) result += """landing_page_url=${sanitize(landing_page_url)}"""
    if (not_before != null) result += """not_before=${sanitize(not_before)}"""
    if (not_after != null) result += """not_after=${sanitize(not_after)}"""
    if (requires_access_token_in_get_method != null) result +=
        """requires_access_token_in_get_method=$requires_access_token_in_get_method"""
    if (proposalId != null) result += """proposalId=${sanitize(proposalId)}"""
    if (purpose != null) result += """purpose=$purpose"""
    return result.joinToString(prefix = "HomeBannerCard{", separator = ", ", postfix = "}")
  }

  /**
   * Passing null for an optional property clears it, because null is taken as the new value and
   * not as a request to keep the current one.
   */
  fun copy(
    type: BannerType = this.type,
    enabled: Boolean = this.enabled,
    supportedPlatforms: SupportType = this.supportedPlatforms,
    title: String = this.title,
    titleVisible: Boolean = this.titleVisible,
    banner_image_url: String? = this.banner_image_url,
    landing_page_url: String? = this.landing_page_url,
    not_before: String? = this.not_before,
    not_after: String? = this.not_after,
    requires_access_token_in_get_method: Boolean? = this.requires_access_token_in_get_method,
    proposalId: String? = this.proposalId,
    purpose: Int? = this.purpose,
    unknownFields: ByteString = this.unknownFields
  ): HomeBannerCard =
      HomeBannerCard(type, enabled, supportedPlatforms, title, titleVisible, banner_image_url,
      landing_page_url, not_before, not_after, requires_access_token_in_get_method, proposalId,
      purpose, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HomeBannerCard> = object : ProtoAdapter<HomeBannerCard>(
      FieldEncoding.LENGTH_DELIMITED, 
      HomeBannerCard::class, 
      "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.HomeBannerCard", 
      PROTO_3, 
      null, 
      "OpenApiServerV3.proto"
    ) {
      override fun encodedSize(`value`: HomeBannerCard): Int {
        var size = value.unknownFields.size
        // Each default check here must match the one in encode, or the size will differ from the
        // bytes actually written.
        if (value.type != BannerType.TYPE_BEGIN) size += BannerType.ADAPTER.encodedSizeWithTag(1,
            value.type)
        if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enabled)
        if (value.supportedPlatforms != SupportType.SUPPORT_BEGIN) size +=
            SupportType.ADAPTER.encodedSizeWithTag(3, value.supportedPlatforms)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.title)
        if (value.titleVisible != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5,
            value.titleVisible)
        // No null checks are needed: a null optional adds nothing to the size and a set one counts
        // in full.
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.banner_image_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.landing_page_url)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.not_before)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.not_after)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.requires_access_token_in_get_method)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.proposalId)
        size += ProtoAdapter.INT32.encodedSizeWithTag(30, value.purpose)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: HomeBannerCard) {
        if (value.type != BannerType.TYPE_BEGIN) BannerType.ADAPTER.encodeWithTag(writer, 1,
            value.type)
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
        if (value.supportedPlatforms != SupportType.SUPPORT_BEGIN) SupportType.ADAPTER.encodeWithTag(writer,
            3, value.supportedPlatforms)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
        if (value.titleVisible != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.titleVisible)
        // Optional fields go out whenever non-null, in declaration order rather than tag order, so
        // tag 12 follows tags 13 and 14.
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.banner_image_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.landing_page_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.not_before)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.not_after)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.requires_access_token_in_get_method)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.proposalId)
        ProtoAdapter.INT32.encodeWithTag(writer, 30, value.purpose)
        // Unknown fields are written last, so a preserved unmapped enum number follows all known
        // fields on the wire.
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode step for step in reverse because this writer prepends; the
      // finished bytes match the forward encoder's order, starting with tag 1 and ending with the
      // unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: HomeBannerCard) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 30, value.purpose)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.proposalId)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.requires_access_token_in_get_method)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.not_after)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.not_before)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.landing_page_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.banner_image_url)
        if (value.titleVisible != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.titleVisible)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title)
        if (value.supportedPlatforms != SupportType.SUPPORT_BEGIN) SupportType.ADAPTER.encodeWithTag(writer,
            3, value.supportedPlatforms)
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
        if (value.type != BannerType.TYPE_BEGIN) BannerType.ADAPTER.encodeWithTag(writer, 1,
            value.type)
      }

      override fun decode(reader: ProtoReader): HomeBannerCard {
        var type: BannerType = BannerType.TYPE_BEGIN
        var enabled: Boolean = false
        var supportedPlatforms: SupportType = SupportType.SUPPORT_BEGIN
        var title: String = ""
        var titleVisible: Boolean = false
        var banner_image_url: String? = null
        var landing_page_url: String? = null
        var not_before: String? = null
        var not_after: String? = null
        var requires_access_token_in_get_method: Boolean? = null
        var proposalId: String? = null
        var purpose: Int? = null
        // forEachTag runs this block for every field in whatever order it arrives and returns the
        // bytes gathered by readUnknownField and addUnknownField; a single-valued tag seen twice
        // keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number BannerType.ADAPTER does not map leaves type at TYPE_BEGIN and stores the
            // raw number as unknown varint field 1. Example: reading field 1 = 7 yields type
            // TYPE_BEGIN plus unknown bytes for 1 = 7; on re-encode TYPE_BEGIN is skipped and
            // those unknown bytes write 1 = 7 again.
            1 -> try {
              type = BannerType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> enabled = ProtoAdapter.BOOL.decode(reader)
            // If SupportType.ADAPTER throws EnumConstantNotFoundException, supportedPlatforms
            // stays SUPPORT_BEGIN and the raw number is kept as unknown varint field 3.
            3 -> try {
              supportedPlatforms = SupportType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> title = ProtoAdapter.STRING.decode(reader)
            5 -> titleVisible = ProtoAdapter.BOOL.decode(reader)
            // A present optional field becomes non-null even when it holds an empty string or
            // false, so its presence survives a round trip.
            10 -> banner_image_url = ProtoAdapter.STRING.decode(reader)
            11 -> landing_page_url = ProtoAdapter.STRING.decode(reader)
            12 -> requires_access_token_in_get_method = ProtoAdapter.BOOL.decode(reader)
            13 -> not_before = ProtoAdapter.STRING.decode(reader)
            14 -> not_after = ProtoAdapter.STRING.decode(reader)
            20 -> proposalId = ProtoAdapter.STRING.decode(reader)
            30 -> purpose = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HomeBannerCard(
          type = type,
          enabled = enabled,
          supportedPlatforms = supportedPlatforms,
          title = title,
          titleVisible = titleVisible,
          banner_image_url = banner_image_url,
          landing_page_url = landing_page_url,
          not_before = not_before,
          not_after = not_after,
          requires_access_token_in_get_method = requires_access_token_in_get_method,
          proposalId = proposalId,
          purpose = purpose,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; all twelve properties stay unchanged in the redacted copy.
      override fun redact(`value`: HomeBannerCard): HomeBannerCard = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
