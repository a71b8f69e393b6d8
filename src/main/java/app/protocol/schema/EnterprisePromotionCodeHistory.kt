/*
 * Holds one promotion-code history record as an immutable proto3 message, and the companion
 * ADAPTER converts it to and from protobuf bytes. Unknown fields are kept through a decode and
 * re-encode. promotionCode and hash are nullable and are written whenever they are non-null. did,
 * appliedAt and status are skipped whenever they hold their defaults.
 */
package app.protocol.schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class EnterprisePromotionCodeHistory(
  promotionCode: String? = null,
  hash: ByteString? = null,
  did: String = "",
  appliedAt: String = "",
  status: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EnterprisePromotionCodeHistory, Nothing>(ADAPTER, unknownFields) {
  /**
   * Null means the field is absent. An empty string still counts as present and encodes as tag
   * plus zero length, two bytes, whereas an empty did writes nothing.
   */
  val promotionCode: String? = promotionCode

  val hash: ByteString? = hash

  val did: String = did

  val appliedAt: String = appliedAt

  val status: Int = status

  // This message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not available for this message")

  /**
   * Unknown fields are compared too, so records with equal known fields but different preserved
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnterprisePromotionCodeHistory) return false
    if (unknownFields != other.unknownFields) return false
    if (promotionCode != other.promotionCode) return false
    if (hash != other.hash) return false
    if (did != other.did) return false
    if (appliedAt != other.appliedAt) return false
    if (status != other.status) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode slot, with 0 meaning not yet computed. A record
   * whose combined hash is really 0 is therefore recomputed on every call. A null optional field
   * contributes 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (promotionCode?.hashCode() ?: 0)
      result = result * 37 + (hash?.hashCode() ?: 0)
      result = result * 37 + did.hashCode()
      result = result * 37 + appliedAt.hashCode()
      result = result * 37 + Integer.hashCode(status)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null optional fields are omitted from the text, while did, appliedAt and status are always
   * listed even when empty or zero.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (promotionCode != null) result += """promotionCode=${sanitize(promotionCode)}"""
    if (hash != null) result += """hash=$hash"""
    result += """did=${sanitize(did)}"""
    result += """appliedAt=${sanitize(appliedAt)}"""
    result += """status=$status"""
    return result.joinToString(prefix = "EnterprisePromotionCodeHistory{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EnterprisePromotionCodeHistory> = object : ProtoAdapter<EnterprisePromotionCodeHistory>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnterprisePromotionCodeHistory::class, 
      "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.EnterprisePromotionCodeHistory", 
      Syntax.PROTO_3, 
      null, 
      "OpenApiServerV3DataTypes.proto"
    ) {
      override fun encodedSize(value: EnterprisePromotionCodeHistory): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for null, so the nullable fields need no check here,
        // matching encode, which writes nothing for null.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.promotionCode)
        val hashSize = ProtoAdapter.BYTES.encodedSizeWithTag(2, value.hash)
        size += hashSize
        // Every default check here must mirror those in both encode overloads, or the computed
        // size will not match the bytes written.
        if (value.did != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.did)
        if (value.appliedAt != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.appliedAt)
        if (value.status != 0) {
          // For example, status 5 costs one tag byte plus one value byte, 2 in total. A negative
          // status is sign-extended to a 10-byte varint, 11 bytes with the tag.
          val statusSize = ProtoAdapter.INT32.encodedSizeWithTag(5, Integer.valueOf(value.status))
          size += statusSize
        }
        return size
      }

      override fun encode(writer: ProtoWriter, value: EnterprisePromotionCodeHistory) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.promotionCode)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.hash)
        if (value.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.did)
        if (value.appliedAt != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.appliedAt)
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, Integer.valueOf(value.status))
        // Unknown bytes are appended verbatim after the known fields, so unrecognized data
        // survives re-encoding.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields go in descending tag order with the
      // unknown bytes first. The finished bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: EnterprisePromotionCodeHistory) {
        writer.writeBytes(value.unknownFields)
        if (value.status != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, Integer.valueOf(value.status))
        if (value.appliedAt != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.appliedAt)
        if (value.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.did)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.hash)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.promotionCode)
      }

      override fun decode(reader: ProtoReader): EnterprisePromotionCodeHistory {
        var promotionCode: String? = null
        var hash: ByteString? = null
        var did = ""
        var appliedAt = ""
        var status = 0
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields after the
        // loop to collect the skipped fields.
        val unknownFields = reader.beginMessage()
        while (true) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins. A field
          // missing from the input keeps its initial null, empty string or 0. A tag of -1 marks
          // the end of this message.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> promotionCode = ProtoAdapter.STRING.decode(reader)
            2 -> hash = ProtoAdapter.BYTES.decode(reader)
            3 -> did = ProtoAdapter.STRING.decode(reader)
            4 -> appliedAt = ProtoAdapter.STRING.decode(reader)
            5 -> status = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EnterprisePromotionCodeHistory(
          promotionCode = promotionCode,
          hash = hash,
          did = did,
          appliedAt = appliedAt,
          status = status,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Returns a copy without unknown fields.
      override fun redact(value: EnterprisePromotionCodeHistory): EnterprisePromotionCodeHistory =
        EnterprisePromotionCodeHistory(
          promotionCode = value.promotionCode,
          hash = value.hash,
          did = value.did,
          appliedAt = value.appliedAt,
          status = value.status,
          unknownFields = ByteString.EMPTY
        )
    }
  }
}
