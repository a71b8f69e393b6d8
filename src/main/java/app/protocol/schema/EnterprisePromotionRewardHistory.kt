/*
 * Defines an immutable proto3 message of four Int fields and two String fields, plus the Wire
 * ProtoAdapter that turns it into bytes and back. encodedSize, both encode methods and decode
 * share one field table of tags 1 to 6, and each encode skips a field that holds its zero or empty
 * value. decode can rebuild those skipped fields because its locals start at the same values.
 * Bytes under unrecognised tags are kept in unknownFields and written back out on encode, while
 * redact drops them.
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

/**
 * Every default is the proto3 zero value for its type, so an instance built with no arguments and
 * empty unknownFields encodes to zero bytes and decodes back equal.
 */
class EnterprisePromotionRewardHistory(
    @JvmField val itemId: Int = 0,
    @JvmField val contentId: Int = 0,
    @JvmField val did: String = "",
    @JvmField val rewardedAt: String = "",
    @JvmField val rewardAmount: Int = 0,
    @JvmField val status: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EnterprisePromotionRewardHistory, Nothing>(ADAPTER, unknownFields) {
    /**
     * Instances are made only through the constructor, since newBuilder has return type Nothing
     * and always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EnterprisePromotionRewardHistory) return false
        // unknownFields takes part in equality, so two instances with the same named fields can still be
        // unequal.
        if (unknownFields != other.unknownFields) return false
        if (itemId != other.itemId) return false
        if (contentId != other.contentId) return false
        if (did != other.did) return false
        if (rewardedAt != other.rewardedAt) return false
        if (rewardAmount != other.rewardAmount) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the hash, with 0 meaning not yet computed. A hash that works out to 0 is
        // recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field, so the order of these lines sets
            // the value; Int fields add themselves directly, for example itemId 5 adds 5 after the
            // multiply.
            result = result * 37 + itemId
            result = result * 37 + contentId
            result = result * 37 + did.hashCode()
            result = result * 37 + rewardedAt.hashCode()
            result = result * 37 + rewardAmount
            result = result * 37 + status
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // All six fields are always listed, even when zero or empty, and the strings are printed
        // without quotes, so an empty did shows as did=.
        result += "itemId=$itemId"
        result += "contentId=$contentId"
        result += "did=${did}"
        result += "rewardedAt=${rewardedAt}"
        result += "rewardAmount=$rewardAmount"
        result += "status=$status"
        return result.joinToString(", ", prefix = "EnterprisePromotionRewardHistory{", postfix = "}")
    }

    /**
     * LENGTH_DELIMITED is the encoding used when this message is a field of another message: its
     * bytes go out behind a length prefix, and encodedSize supplies that length.
     */
    class EnterprisePromotionRewardHistoryAdapter(
        type: KClass<*>
    ) : ProtoAdapter<EnterprisePromotionRewardHistory>(FieldEncoding.LENGTH_DELIMITED, type, "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.EnterprisePromotionRewardHistory", Syntax.PROTO_3, null, "OpenApiServerV3DataTypes.proto") {
        override fun encodedSize(value: EnterprisePromotionRewardHistory): Int {
            var size = value.unknownFields.size
            // Zero and empty values are skipped, as PROTO_3 allows. The decoder restores them as
            // defaults, so they survive a round trip. Each skip condition here must match both encodes,
            // or the computed size will not equal the bytes written.
            if (value.itemId != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.itemId)
            // Each UINT32 field costs a one-byte key plus a varint, so contentId 300 adds 3 bytes
            // and contentId 5 adds 2; a negative Int is treated as unsigned and takes a 5-byte
            // varint.
            if (value.contentId != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.contentId)
            // A string costs a key byte, a varint of its UTF-8 byte length and the bytes
            // themselves, so a did of "abc" adds 5.
            if (value.did != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.did)
            if (value.rewardedAt != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.rewardedAt)
            if (value.rewardAmount != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.rewardAmount)
            if (value.status != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.status)
            return size
        }

        override fun encode(writer: ProtoWriter, value: EnterprisePromotionRewardHistory) {
            if (value.itemId != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.itemId)
            if (value.contentId != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.contentId)
            if (value.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.did)
            if (value.rewardedAt != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rewardedAt)
            if (value.rewardAmount != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.rewardAmount)
            if (value.status != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.status)
            writer.writeBytes(value.unknownFields)
        }

        /**
         * The reverse writer fills its buffer from the end, so writing unknownFields first and
         * then tags 6 down to 1 gives the same byte order as the forward encode.
         */
        override fun encode(writer: ReverseProtoWriter, value: EnterprisePromotionRewardHistory) {
            writer.writeBytes(value.unknownFields)
            // This writes the same fields as the forward encode, but in descending tag order, with unknownFields written
            // first instead of last. A new field must be added to both encodes, encodedSize and decode together.
            if (value.status != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.status)
            if (value.rewardAmount != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.rewardAmount)
            if (value.rewardedAt != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rewardedAt)
            if (value.did != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.did)
            if (value.contentId != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.contentId)
            if (value.itemId != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.itemId)
        }

        /**
         * Each local starts at the value encode skips, so a field missing from the input, whether
         * it was never set or was skipped as zero or empty, comes back as that default.
         */
        override fun decode(reader: ProtoReader): EnterprisePromotionRewardHistory {
            var itemId = 0
            var contentId = 0
            var did = ""
            var rewardedAt = ""
            var rewardAmount = 0
            var status = 0
            // The token from beginMessage must be passed to endMessageAndGetUnknownFields after
            // the loop, and that call returns the unknown-field bytes collected in between.
            val unknownFields = reader.beginMessage()
            while (true) {
                // Reading stops at -1, and any other unmatched tag goes to reader.readUnknownField. If a tag
                // repeats, the later value overwrites the earlier one, so the last one wins.
                when (val tag = reader.nextTag()) {
                    -1 -> break
                    1 -> itemId = ProtoAdapter.UINT32.decode(reader)
                    2 -> contentId = ProtoAdapter.UINT32.decode(reader)
                    3 -> did = ProtoAdapter.STRING.decode(reader)
                    4 -> rewardedAt = ProtoAdapter.STRING.decode(reader)
                    5 -> rewardAmount = ProtoAdapter.UINT32.decode(reader)
                    6 -> status = ProtoAdapter.UINT32.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
            return EnterprisePromotionRewardHistory(
                itemId = itemId,
                contentId = contentId,
                did = did,
                rewardedAt = rewardedAt,
                rewardAmount = rewardAmount,
                status = status,
                unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
            )
        }

        /**
         * Every named field is copied as it is and only unknownFields is cleared, so the result
         * differs from the input only in those bytes.
         */
        override fun redact(value: EnterprisePromotionRewardHistory): EnterprisePromotionRewardHistory = EnterprisePromotionRewardHistory(
            itemId = value.itemId,
            contentId = value.contentId,
            did = value.did,
            rewardedAt = value.rewardedAt,
            rewardAmount = value.rewardAmount,
            status = value.status,
            unknownFields = ByteString.EMPTY
        )
    }

    /**
     * The one adapter instance for this class, which the constructor passes to the Message
     * superclass.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EnterprisePromotionRewardHistory> = EnterprisePromotionRewardHistoryAdapter(
            EnterprisePromotionRewardHistory::class)
    }
}
