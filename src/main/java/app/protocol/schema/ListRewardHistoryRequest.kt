/*
 * Holds a paged query for reward history as an immutable proto3 message: an identifier, a start
 * and end bound, a request type and page size and number. The companion ADAPTER sizes, writes and
 * parses it. Every field is skipped on the wire when it equals its default: an empty string, 0, or
 * the BEGIN enum constant. An incoming enum number outside the known constants is kept as an
 * unknown field rather than failing the decode.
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

class ListRewardHistoryRequest(
  did: String = "",
  startAt: String = "",
  endAt: String = "",
  requestType: ListRewardHistoryRequestType =
      ListRewardHistoryRequestType.LIST_REWARD_HISTORY_REQUEST_TYPE_BEGIN,
  pageSize: Int = 0,
  pageNum: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ListRewardHistoryRequest, Nothing>(ADAPTER, unknownFields) {
  val did: String = did

  val startAt: String = startAt

  val endAt: String = endAt

  /**
   * BEGIN is the proto3 zero value. Choosing it means field 4 is never written, and a decoded
   * request without field 4 also reads back as BEGIN.
   */
  val requestType: ListRewardHistoryRequestType = requestType

  /**
   * A value of 0 is not sent, so the receiver cannot tell an explicit 0 from an absent field. The
   * same holds for pageNum.
   */
  val pageSize: Int = pageSize

  val pageNum: Int = pageNum

  // This message has no builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are not available for this message")

  /**
   * Unknown fields are compared as well, so an unrecognized request type preserved in them makes
   * two otherwise equal requests differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListRewardHistoryRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (did != other.did) return false
    if (startAt != other.startAt) return false
    if (endAt != other.endAt) return false
    if (requestType != other.requestType) return false
    if (pageSize != other.pageSize) return false
    if (pageNum != other.pageNum) return false
    return true
  }

  /**
   * The hash is cached once computed, with 0 meaning not yet computed. The enum contributes its
   * own hashCode, not its wire value.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + did.hashCode()
      result = result * 37 + startAt.hashCode()
      result = result * 37 + endAt.hashCode()
      result = result * 37 + requestType.hashCode()
      result = result * 37 + Integer.hashCode(pageSize)
      result = result * 37 + Integer.hashCode(pageNum)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """did=${sanitize(did)}"""
    result += """startAt=${sanitize(startAt)}"""
    result += """endAt=${sanitize(endAt)}"""
    result += """requestType=$requestType"""
    result += """pageSize=$pageSize"""
    result += """pageNum=$pageNum"""
    return result.joinToString(prefix = "ListRewardHistoryRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ListRewardHistoryRequest> = object : ProtoAdapter<ListRewardHistoryRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListRewardHistoryRequest::class, 
      "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.ListRewardHistoryRequest", 
      Syntax.PROTO_3, 
      null, 
      "OpenApiServerV3.proto"
    ) {
      // Starts from the raw unknown-field length because encode copies those bytes unchanged. The
      // default checks must stay in step with both encode methods.
      override fun encodedSize(value: ListRewardHistoryRequest): Int {
        var size = value.unknownFields.size
        if (value.did != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.did)
        if (value.startAt != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.startAt)
        if (value.endAt != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.endAt)
        if (value.requestType != ListRewardHistoryRequestType.LIST_REWARD_HISTORY_REQUEST_TYPE_BEGIN)
            size += ListRewardHistoryRequestType.ADAPTER.encodedSizeWithTag(4, value.requestType)
        // For example, pageSize 20 and pageNum 3 each take one tag byte and one value byte, adding
        // 4 in total.
        if (value.pageSize != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, Integer.valueOf(value.pageSize))
        if (value.pageNum != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(6, Integer.valueOf(value.pageNum))
        return size
      }

      override fun encode(writer: ProtoWriter, value: ListRewardHistoryRequest) {
        if (value.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.did)
        if (value.startAt != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.startAt)
        if (value.endAt != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.endAt)
        if (value.requestType != ListRewardHistoryRequestType.LIST_REWARD_HISTORY_REQUEST_TYPE_BEGIN)
            ListRewardHistoryRequestType.ADAPTER.encodeWithTag(writer, 4, value.requestType)
        if (value.pageSize != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, Integer.valueOf(value.pageSize))
        if (value.pageNum != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, Integer.valueOf(value.pageNum))
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written from the highest tag down, with unknown bytes first, because the
      // reverse writer prepends. The result has the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ListRewardHistoryRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.pageNum != 0) ProtoAdapter.INT32.encodeWithTag(writer, 6, Integer.valueOf(value.pageNum))
        if (value.pageSize != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, Integer.valueOf(value.pageSize))
        if (value.requestType != ListRewardHistoryRequestType.LIST_REWARD_HISTORY_REQUEST_TYPE_BEGIN)
            ListRewardHistoryRequestType.ADAPTER.encodeWithTag(writer, 4, value.requestType)
        if (value.endAt != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.endAt)
        if (value.startAt != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.startAt)
        if (value.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.did)
      }

      // Locals start at the constructor defaults, so absent fields decode to the same values the
      // sender skipped.
      override fun decode(reader: ProtoReader): ListRewardHistoryRequest {
        var did = ""
        var startAt = ""
        var endAt = ""
        var requestType = ListRewardHistoryRequestType.LIST_REWARD_HISTORY_REQUEST_TYPE_BEGIN
        var pageSize = 0
        var pageNum = 0
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> did = ProtoAdapter.STRING.decode(reader)
            2 -> startAt = ProtoAdapter.STRING.decode(reader)
            3 -> endAt = ProtoAdapter.STRING.decode(reader)
            // If the sender uses a number this enum lacks, for example 7, the adapter throws. The
            // catch stores 7 as a varint unknown field on tag 4, and requestType keeps its
            // previous value, BEGIN unless an earlier tag 4 was decoded.
            4 -> try {
              requestType = ListRewardHistoryRequestType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Re-encoding writes this preserved value after the known fields, so the number
              // reaches the next reader unchanged.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> pageSize = ProtoAdapter.INT32.decode(reader)
            6 -> pageNum = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields needs the token from beginMessage. It returns both the
        // skipped fields and any added by the enum catch.
        return ListRewardHistoryRequest(
          did = did,
          startAt = startAt,
          endAt = endAt,
          requestType = requestType,
          pageSize = pageSize,
          pageNum = pageNum,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Returns a copy without unknown fields.
      override fun redact(value: ListRewardHistoryRequest): ListRewardHistoryRequest = ListRewardHistoryRequest(
        did = value.did,
        startAt = value.startAt,
        endAt = value.endAt,
        requestType = value.requestType,
        pageSize = value.pageSize,
        pageNum = value.pageNum,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
