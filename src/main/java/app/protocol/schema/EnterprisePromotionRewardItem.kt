/*
 * Holds a protobuf message that wraps one optional nested RewardConstraint, plus the Wire adapter
 * that reads and writes it. The nested value is handled by RewardConstraint.ADAPTER throughout:
 * decode, both encodes, encodedSize and redact each delegate to it under tag 1, and a null field
 * is left out. Unrecognised tags are carried in unknownFields, so they survive a decode and
 * re-encode.
 */
package app.protocol.schema

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

// 이벤트보상 아이템 객체
class EnterprisePromotionRewardItem(
    @JvmField val rewardConstraint: RewardConstraint? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<EnterprisePromotionRewardItem, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EnterprisePromotionRewardItem) return false
        if (unknownFields != other.unknownFields) return false
        if (rewardConstraint != other.rewardConstraint) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null constraint contributes 0 to the hash.
            result = result * 37 + (rewardConstraint?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val arrayList = ArrayList<String>()
        // A null constraint is omitted, so an empty message prints as
        // EnterprisePromotionRewardItem{}.
        rewardConstraint?.let { arrayList.add("rewardConstraint=$it") }
        return arrayList.joinToString(", ", "EnterprisePromotionRewardItem{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER: EnterprisePromotionRewardItemAdapter = run {
            val varintEncoding = FieldEncoding.VARINT
            val messageClass = EnterprisePromotionRewardItem::class
            val proto2Syntax = Syntax.PROTO_2
            EnterprisePromotionRewardItemAdapter(messageClass)
        }
    }

    class EnterprisePromotionRewardItemAdapter(messageClass: KClass<EnterprisePromotionRewardItem>) : ProtoAdapter<EnterprisePromotionRewardItem>(FieldEncoding.LENGTH_DELIMITED, messageClass, "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.EnterprisePromotionRewardItem", Syntax.PROTO_3, null, "OpenApiServerV3DataTypes.proto") {
        override fun decode(reader: ProtoReader): EnterprisePromotionRewardItem {
            var rewardConstraint: RewardConstraint? = null
            val token = reader.beginMessage()
            while (true) {
                val tag = reader.nextTag()
                when (tag) {
                    -1 -> return EnterprisePromotionRewardItem(rewardConstraint, reader.endMessageAndGetUnknownFields(token))
                    // The nested adapter reads this field's length-delimited bytes. If tag 1
                    // occurs more than once, the later value replaces the earlier one instead of
                    // being merged with it.
                    1 -> rewardConstraint = RewardConstraint.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
        }

        override fun encode(writer: ProtoWriter, value: EnterprisePromotionRewardItem) {
            val rewardConstraint = value.rewardConstraint
            // Null means absent, so no tag 1 is written. RewardConstraint.ADAPTER writes the
            // nested length prefix and body itself.
            if (rewardConstraint != null) RewardConstraint.ADAPTER.encodeWithTag(writer, 1, rewardConstraint)
            writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: EnterprisePromotionRewardItem) {
            // Unknown bytes are written first because the reverse writer places them last in the
            // finished output, matching the forward encode.
            writer.writeBytes(value.unknownFields)
            val rewardConstraint = value.rewardConstraint
            if (rewardConstraint != null) RewardConstraint.ADAPTER.encodeWithTag(writer, 1, rewardConstraint)
        }

        override fun encodedSize(value: EnterprisePromotionRewardItem): Int {
            var size = value.unknownFields.size
            val rewardConstraint = value.rewardConstraint
            // The nested size includes the tag key and length prefix, so a parent embedding this
            // message gets a length that agrees with encode.
            if (rewardConstraint != null) size += RewardConstraint.ADAPTER.encodedSizeWithTag(1, rewardConstraint)
            return size
        }

        /**
         * The nested constraint goes through its own redact, so redaction applies at each level,
         * and unknown fields are dropped here.
         */
        override fun redact(value: EnterprisePromotionRewardItem): EnterprisePromotionRewardItem = EnterprisePromotionRewardItem(
            rewardConstraint = value.rewardConstraint?.let(RewardConstraint.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
        )
    }
}
