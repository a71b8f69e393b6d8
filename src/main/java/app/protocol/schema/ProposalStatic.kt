/*
 * Defines an immutable proto3 message on the Wire runtime, along with the adapter that sizes,
 * encodes, decodes and redacts it. Plain string, int and bool fields hold a default when unset, so
 * they are skipped on the wire when they equal that default. The list field carries zero or more
 * values, and every other field is nullable and is written only when it is present. Decoding keeps
 * any field number the adapter does not recognise in unknownFields, and encoding writes those
 * bytes back, so they survive a round trip. Nested values are sized, written, read and redacted
 * through their own ADAPTER objects.
 */
package app.protocol.schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Build instances with named constructor arguments only, since newBuilder always throws. Any
 * argument left out takes the same default that decode assumes when the tag is absent, so a
 * default-valued field here cannot be told apart from a missing one once it has been encoded.
 */
class ProposalStatic(
  val proposalId: String = "",
  val proposalAddress: String = "",
  val owner: String = "",
  val purpose: Int = 0,
  val notBefore: String = "",
  val notAfter: String = "",
  val hidden: Boolean = false,
  category: List<Int> = listOf(),
  val condition: String? = null,
  val filter: String? = null,
  val content: Content? = null,
  val maxIssuable: Long? = null,
  val maxConsumeCount: Int? = null,
  val minConsumeInterval: Long? = null,
  val rewardPolicy: RewardPolicy? = null,
  val ticketValidFrom: String? = null,
  val ticketValidityInSeconds: Int? = null,
  val ticketValidUntil: String? = null,
  val dailyQuestionContent: DailyQuestionContent? = null,
  val inviteFriendContent: InviteFriendContent? = null,
  val attendanceContent: AttendanceContent? = null,
  val enterprisePromotionContent: EnterprisePromotionContent? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ProposalStatic, Nothing>(ADAPTER, unknownFields) {
  /**
   * The caller's list is copied into an immutable list, so a later change to the list passed in,
   * such as the mutable list that decode builds, does not reach this message.
   */
  val category: List<Int> = immutableCopyOf("category", category)

  // Builders are not available for this message.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

  /**
   * Two messages are equal only when every field matches and their retained unknown bytes also
   * match, so two values decoded from payloads that differ only in unrecognised fields compare
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProposalStatic) return false
    if (unknownFields != other.unknownFields) return false
    if (proposalId != other.proposalId) return false
    if (proposalAddress != other.proposalAddress) return false
    if (owner != other.owner) return false
    if (purpose != other.purpose) return false
    if (notBefore != other.notBefore) return false
    if (notAfter != other.notAfter) return false
    if (hidden != other.hidden) return false
    if (category != other.category) return false
    if (condition != other.condition) return false
    if (filter != other.filter) return false
    if (content != other.content) return false
    if (maxIssuable != other.maxIssuable) return false
    if (maxConsumeCount != other.maxConsumeCount) return false
    if (minConsumeInterval != other.minConsumeInterval) return false
    if (rewardPolicy != other.rewardPolicy) return false
    if (ticketValidFrom != other.ticketValidFrom) return false
    if (ticketValidityInSeconds != other.ticketValidityInSeconds) return false
    if (ticketValidUntil != other.ticketValidUntil) return false
    if (dailyQuestionContent != other.dailyQuestionContent) return false
    if (inviteFriendContent != other.inviteFriendContent) return false
    if (attendanceContent != other.attendanceContent) return false
    if (enterprisePromotionContent != other.enterprisePromotionContent) return false
    return true
  }

  /**
   * The result is cached in the base class field, and 0 stands for "not computed yet". A message
   * whose hash really is 0 therefore recomputes it on every call, which costs time but still
   * returns the same value.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash. For example,
      // if the running value is 2 and purpose is 5, the step for purpose gives 2*37+5 = 79,
      // because an Int hashes to itself.
      result = result * 37 + proposalId.hashCode()
      result = result * 37 + proposalAddress.hashCode()
      result = result * 37 + owner.hashCode()
      result = result * 37 + purpose.hashCode()
      result = result * 37 + notBefore.hashCode()
      result = result * 37 + notAfter.hashCode()
      result = result * 37 + hidden.hashCode()
      result = result * 37 + category.hashCode()
      // A null field adds 0, so a null optional field and a present one whose hash is 0 add the
      // same amount. Equality still tells them apart.
      result = result * 37 + (condition?.hashCode() ?: 0)
      result = result * 37 + (filter?.hashCode() ?: 0)
      result = result * 37 + (content?.hashCode() ?: 0)
      result = result * 37 + (maxIssuable?.hashCode() ?: 0)
      result = result * 37 + (maxConsumeCount?.hashCode() ?: 0)
      result = result * 37 + (minConsumeInterval?.hashCode() ?: 0)
      result = result * 37 + (rewardPolicy?.hashCode() ?: 0)
      result = result * 37 + (ticketValidFrom?.hashCode() ?: 0)
      result = result * 37 + (ticketValidityInSeconds?.hashCode() ?: 0)
      result = result * 37 + (ticketValidUntil?.hashCode() ?: 0)
      result = result * 37 + (dailyQuestionContent?.hashCode() ?: 0)
      result = result * 37 + (inviteFriendContent?.hashCode() ?: 0)
      result = result * 37 + (attendanceContent?.hashCode() ?: 0)
      result = result * 37 + (enterprisePromotionContent?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * The default-valued scalar fields are always printed, even when they hold their defaults. The
   * list and the nullable fields appear only when they are non-empty or set, which keeps short
   * messages compact.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    // The string fields go through sanitize before they are printed, and numbers, booleans, the
    // list and nested messages are printed directly.
    result += """proposalId=${sanitize(proposalId)}"""
    result += """proposalAddress=${sanitize(proposalAddress)}"""
    result += """owner=${sanitize(owner)}"""
    result += """purpose=$purpose"""
    result += """notBefore=${sanitize(notBefore)}"""
    result += """notAfter=${sanitize(notAfter)}"""
    result += """hidden=$hidden"""
    if (category.isNotEmpty()) result += """category=$category"""
    if (condition != null) result += """condition=${sanitize(condition)}"""
    if (filter != null) result += """filter=${sanitize(filter)}"""
    if (content != null) result += """content=$content"""
    if (maxIssuable != null) result += """maxIssuable=$maxIssuable"""
    if (maxConsumeCount != null) result += """maxConsumeCount=$maxConsumeCount"""
    if (minConsumeInterval != null) result += """minConsumeInterval=$minConsumeInterval"""
    if (rewardPolicy != null) result += """rewardPolicy=$rewardPolicy"""
    if (ticketValidFrom != null) result += """ticketValidFrom=${sanitize(ticketValidFrom)}"""
    if (ticketValidityInSeconds != null) result += """ticketValidityInSeconds=$ticketValidityInSeconds"""
    if (ticketValidUntil != null) result += """ticketValidUntil=${sanitize(ticketValidUntil)}"""
    if (dailyQuestionContent != null) result += """dailyQuestionContent=$dailyQuestionContent"""
    if (inviteFriendContent != null) result += """inviteFriendContent=$inviteFriendContent"""
    if (attendanceContent != null) result += """attendanceContent=$attendanceContent"""
    if (enterprisePromotionContent != null) result += """enterprisePromotionContent=$enterprisePromotionContent"""
    // The parts are joined in the fixed order above, so output such as ProposalStatic{...,
    // purpose=3, hidden=true} always lists fields in the order they are declared, not in
    // field-number order.
    return result.joinToString(prefix = "ProposalStatic{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * With JvmField, Java callers see ADAPTER as a plain static field on ProposalStatic rather
     * than through a getter on the companion object.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ProposalStatic> = object : ProtoAdapter<ProposalStatic>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProposalStatic::class, 
      "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ProposalStatic", 
      Syntax.PROTO_3, 
      null, 
      "OpenApiServerV3DataTypes.proto"
    ) {
      // This must count exactly the bytes that encode writes. Each default-valued scalar is
      // counted only when it differs from its default, under the same conditions encode uses. For
      // example, purpose = 3 under field 3 needs a one-byte key (3<<3 = 24) and a one-byte value,
      // so 2 bytes in total.
      override fun encodedSize(value: ProposalStatic): Int {
        var size = value.unknownFields.size
        if (value.proposalId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.proposalId)
        // Field 19 gets a two-byte key, because its key of 19<<3|2 = 154 is above 127 and a varint
        // holds only 7 bits per byte. The length prefix and the UTF-8 bytes are added on top of
        // that.
        if (value.proposalAddress != "") size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.proposalAddress)
        if (value.owner != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.owner)
        if (value.purpose != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.purpose)
        if (value.notBefore != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.notBefore)
        if (value.notAfter != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.notAfter)
        // When hidden is true it costs 3 bytes: a key of 18<<3 = 144, which takes two varint
        // bytes, plus a one-byte value. When it is false it costs nothing.
        if (value.hidden != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(18, value.hidden)
        // The list is written as a single packed length-delimited record under field 6 and adds
        // nothing when it is empty.
        size += ProtoAdapter.INT32.asPacked().encodedSizeWithTag(6, value.category)
        // The nullable fields are passed through without a check, because the Wire adapters count
        // nothing for a null value. Their order here does not matter, because only the total is
        // used.
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.condition)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.filter)
        size += Content.ADAPTER.encodedSizeWithTag(9, value.content)
        size += ProtoAdapter.INT64.encodedSizeWithTag(17, value.maxIssuable)
        size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.maxConsumeCount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(16, value.minConsumeInterval)
        size += RewardPolicy.ADAPTER.encodedSizeWithTag(12, value.rewardPolicy)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.ticketValidFrom)
        size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.ticketValidityInSeconds)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.ticketValidUntil)
        size += DailyQuestionContent.ADAPTER.encodedSizeWithTag(20, value.dailyQuestionContent)
        size += InviteFriendContent.ADAPTER.encodedSizeWithTag(21, value.inviteFriendContent)
        size += AttendanceContent.ADAPTER.encodedSizeWithTag(22, value.attendanceContent)
        size += EnterprisePromotionContent.ADAPTER.encodedSizeWithTag(23, value.enterprisePromotionContent)
        return size
      }

      // Fields are written in the order listed, which is not field-number order (19 follows 1, 18
      // follows 5, 17 follows 9). Decoders accept any order, so this order affects only the byte
      // layout. The retained unknown bytes go last.
      override fun encode(writer: ProtoWriter, value: ProposalStatic) {
        if (value.proposalId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.proposalId)
        if (value.proposalAddress != "") ProtoAdapter.STRING.encodeWithTag(writer, 19, value.proposalAddress)
        if (value.owner != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.owner)
        if (value.purpose != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.purpose)
        if (value.notBefore != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.notBefore)
        if (value.notAfter != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.notAfter)
        // Leaving out a false hidden means a reader cannot tell "explicitly false" from "never
        // set", and the same holds for the other default-valued scalars in this block.
        if (value.hidden != false) ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.hidden)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 6, value.category)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.condition)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.filter)
        Content.ADAPTER.encodeWithTag(writer, 9, value.content)
        ProtoAdapter.INT64.encodeWithTag(writer, 17, value.maxIssuable)
        ProtoAdapter.INT32.encodeWithTag(writer, 11, value.maxConsumeCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 16, value.minConsumeInterval)
        RewardPolicy.ADAPTER.encodeWithTag(writer, 12, value.rewardPolicy)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.ticketValidFrom)
        ProtoAdapter.INT32.encodeWithTag(writer, 14, value.ticketValidityInSeconds)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.ticketValidUntil)
        DailyQuestionContent.ADAPTER.encodeWithTag(writer, 20, value.dailyQuestionContent)
        InviteFriendContent.ADAPTER.encodeWithTag(writer, 21, value.inviteFriendContent)
        AttendanceContent.ADAPTER.encodeWithTag(writer, 22, value.attendanceContent)
        EnterprisePromotionContent.ADAPTER.encodeWithTag(writer, 23, value.enterprisePromotionContent)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end backwards, so this method lists the same
      // steps as the forward encode in exactly the opposite order. Both paths then produce
      // identical bytes. Any field that is added, removed or moved in one encode method must be
      // mirrored here in the reversed position.
      override fun encode(writer: ReverseProtoWriter, value: ProposalStatic) {
        // Unknown bytes come first here so that they end up last in the output, which matches the
        // forward encode.
        writer.writeBytes(value.unknownFields)
        EnterprisePromotionContent.ADAPTER.encodeWithTag(writer, 23, value.enterprisePromotionContent)
        AttendanceContent.ADAPTER.encodeWithTag(writer, 22, value.attendanceContent)
        InviteFriendContent.ADAPTER.encodeWithTag(writer, 21, value.inviteFriendContent)
        DailyQuestionContent.ADAPTER.encodeWithTag(writer, 20, value.dailyQuestionContent)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.ticketValidUntil)
        ProtoAdapter.INT32.encodeWithTag(writer, 14, value.ticketValidityInSeconds)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.ticketValidFrom)
        RewardPolicy.ADAPTER.encodeWithTag(writer, 12, value.rewardPolicy)
        ProtoAdapter.INT64.encodeWithTag(writer, 16, value.minConsumeInterval)
        ProtoAdapter.INT32.encodeWithTag(writer, 11, value.maxConsumeCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 17, value.maxIssuable)
        Content.ADAPTER.encodeWithTag(writer, 9, value.content)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.filter)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.condition)
        ProtoAdapter.INT32.asPacked().encodeWithTag(writer, 6, value.category)
        if (value.hidden != false) ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.hidden)
        if (value.notAfter != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.notAfter)
        if (value.notBefore != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.notBefore)
        if (value.purpose != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.purpose)
        if (value.owner != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.owner)
        if (value.proposalAddress != "") ProtoAdapter.STRING.encodeWithTag(writer, 19, value.proposalAddress)
        if (value.proposalId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.proposalId)
      }

      // Every local variable starts at the value used when its tag never appears, so a missing
      // field decodes to the same value the constructor would give it.
      override fun decode(reader: ProtoReader): ProposalStatic {
        var proposalId: String = ""
        var proposalAddress: String = ""
        var owner: String = ""
        var purpose: Int = 0
        var notBefore: String = ""
        var notAfter: String = ""
        var hidden: Boolean = false
        val category = mutableListOf<Int>()
        var condition: String? = null
        var filter: String? = null
        var content: Content? = null
        var maxIssuable: Long? = null
        var maxConsumeCount: Int? = null
        var minConsumeInterval: Long? = null
        var rewardPolicy: RewardPolicy? = null
        var ticketValidFrom: String? = null
        var ticketValidityInSeconds: Int? = null
        var ticketValidUntil: String? = null
        var dailyQuestionContent: DailyQuestionContent? = null
        var inviteFriendContent: InviteFriendContent? = null
        var attendanceContent: AttendanceContent? = null
        var enterprisePromotionContent: EnterprisePromotionContent? = null
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields once the
        // loop ends, because that call closes this message's bounds and returns the bytes gathered
        // by readUnknownField.
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 at the end of this message. Tags can arrive in any order, and a tag
          // that appears more than once simply overwrites its variable, so the last value wins for
          // single fields.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> proposalId = ProtoAdapter.STRING.decode(reader)
            19 -> proposalAddress = ProtoAdapter.STRING.decode(reader)
            2 -> owner = ProtoAdapter.STRING.decode(reader)
            3 -> purpose = ProtoAdapter.INT32.decode(reader)
            4 -> notBefore = ProtoAdapter.STRING.decode(reader)
            5 -> notAfter = ProtoAdapter.STRING.decode(reader)
            18 -> hidden = ProtoAdapter.BOOL.decode(reader)
            // Each value read under tag 6 is appended, so the list keeps the order from the wire
            // and keeps duplicates. For example, reading the values 4, 4 and 7 gives [4, 4, 7].
            6 -> category.add(ProtoAdapter.INT32.decode(reader))
            7 -> condition = ProtoAdapter.STRING.decode(reader)
            8 -> filter = ProtoAdapter.STRING.decode(reader)
            9 -> content = Content.ADAPTER.decode(reader)
            17 -> maxIssuable = ProtoAdapter.INT64.decode(reader)
            11 -> maxConsumeCount = ProtoAdapter.INT32.decode(reader)
            16 -> minConsumeInterval = ProtoAdapter.INT64.decode(reader)
            12 -> rewardPolicy = RewardPolicy.ADAPTER.decode(reader)
            13 -> ticketValidFrom = ProtoAdapter.STRING.decode(reader)
            14 -> ticketValidityInSeconds = ProtoAdapter.INT32.decode(reader)
            15 -> ticketValidUntil = ProtoAdapter.STRING.decode(reader)
            20 -> dailyQuestionContent = DailyQuestionContent.ADAPTER.decode(reader)
            21 -> inviteFriendContent = InviteFriendContent.ADAPTER.decode(reader)
            22 -> attendanceContent = AttendanceContent.ADAPTER.decode(reader)
            23 -> enterprisePromotionContent = EnterprisePromotionContent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable category list is handed to the constructor, which takes an immutable copy of
        // it, so the list built here is not shared with the new message.
        return ProposalStatic(
          proposalId = proposalId,
          proposalAddress = proposalAddress,
          owner = owner,
          purpose = purpose,
          notBefore = notBefore,
          notAfter = notAfter,
          hidden = hidden,
          category = category,
          condition = condition,
          filter = filter,
          content = content,
          maxIssuable = maxIssuable,
          maxConsumeCount = maxConsumeCount,
          minConsumeInterval = minConsumeInterval,
          rewardPolicy = rewardPolicy,
          ticketValidFrom = ticketValidFrom,
          ticketValidityInSeconds = ticketValidityInSeconds,
          ticketValidUntil = ticketValidUntil,
          dailyQuestionContent = dailyQuestionContent,
          inviteFriendContent = inviteFriendContent,
          attendanceContent = attendanceContent,
          enterprisePromotionContent = enterprisePromotionContent,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Every scalar, string and list value is copied unchanged, and each nested message present
      // is passed through its own adapter's redact, while null nested values stay null. The
      // retained unknown bytes are replaced with an empty ByteString, so a redacted copy never
      // carries fields this adapter could not read.
      override fun redact(value: ProposalStatic): ProposalStatic = ProposalStatic(
        proposalId = value.proposalId,
        proposalAddress = value.proposalAddress,
        owner = value.owner,
        purpose = value.purpose,
        notBefore = value.notBefore,
        notAfter = value.notAfter,
        hidden = value.hidden,
        category = value.category,
        condition = value.condition,
        filter = value.filter,
        content = value.content?.let(Content.ADAPTER::redact),
        maxIssuable = value.maxIssuable,
        maxConsumeCount = value.maxConsumeCount,
        minConsumeInterval = value.minConsumeInterval,
        rewardPolicy = value.rewardPolicy?.let(RewardPolicy.ADAPTER::redact),
        ticketValidFrom = value.ticketValidFrom,
        ticketValidityInSeconds = value.ticketValidityInSeconds,
        ticketValidUntil = value.ticketValidUntil,
        dailyQuestionContent = value.dailyQuestionContent?.let(DailyQuestionContent.ADAPTER::redact),
        inviteFriendContent = value.inviteFriendContent?.let(InviteFriendContent.ADAPTER::redact),
        attendanceContent = value.attendanceContent?.let(AttendanceContent.ADAPTER::redact),
        enterprisePromotionContent = value.enterprisePromotionContent?.let(EnterprisePromotionContent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
