/*
 * Holds one immutable protocol-buffer message of six fields (four scalars, a list of reward items
 * and a reward type) and its Wire adapter, which converts it to and from the proto3 wire format.
 * Decoding reads tagged fields from a ProtoReader into local defaults and builds the message once
 * at the end. Encoding writes only the fields that differ from their defaults, either front to
 * back or, for the reverse writer, back to front. The size computation, both encoders and the
 * decoder use the same tag numbers 1 to 6 and the same default values, so a change to one must be
 * mirrored in the others.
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
import com.squareup.wire.internal.immutableCopyOf
import kotlin.reflect.KClass

class EnterprisePromotionMission(
    @JvmField val title: String = "",
    @JvmField val compensationDueDate: String = "",
    @JvmField val rewardAmount: Long = 0L,
    @JvmField val missionPeriod: String = "",
    rewardItem: List<EnterprisePromotionRewardItem> = emptyList(),
    @JvmField val rewardType: EnterpriseRewardType = EnterpriseRewardType.TYPE_ENTERPRISE_REWARD_BEGIN,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EnterprisePromotionMission, Nothing>(ADAPTER, unknownFields) {
    /**
     * Instances are made only through the constructor; this override always throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    // Stored as an immutable copy of the given list.
    @JvmField val rewardItem: List<EnterprisePromotionRewardItem> = immutableCopyOf("rewardItem", rewardItem)

    /**
     * Unknown fields take part in equality, so two messages with equal known fields but different
     * unrecognized bytes are not equal; the reward lists are compared element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EnterprisePromotionMission) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (compensationDueDate != other.compensationDueDate) return false
        if (rewardAmount != other.rewardAmount) return false
        if (missionPeriod != other.missionPeriod) return false
        if (rewardItem != other.rewardItem) return false
        if (rewardType != other.rewardType) return false
        return true
    }
    override fun hashCode(): Int {
        // Cached in the superclass field; 0 means not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + compensationDueDate.hashCode()
            result = result * 37 + rewardAmount.hashCode()
            result = result * 37 + missionPeriod.hashCode()
            result = result * 37 + rewardItem.hashCode()
            result = result * 37 + rewardType.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Empty reward lists are left out of the text, but the four scalar fields and rewardType are
     * always printed, even at their default values.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """title=$title"""
        result += """compensationDueDate=$compensationDueDate"""
        result += """rewardAmount=$rewardAmount"""
        result += """missionPeriod=$missionPeriod"""
        if (rewardItem.isNotEmpty()) result += """rewardItem=$rewardItem"""
        result += """rewardType=$rewardType"""
        return result.joinToString(prefix = "EnterprisePromotionMission{", separator = ", ", postfix = "}")
    }

    /**
     * Length-delimited encoding is used because the message is carried as a byte block when
     * nested; the type URL and proto3 syntax identify the schema type.
     */
    class EnterprisePromotionMissionAdapter(type: KClass<*>) : ProtoAdapter<EnterprisePromotionMission>(FieldEncoding.LENGTH_DELIMITED, type, "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.EnterprisePromotionMission", Syntax.PROTO_3, null, "OpenApiServerV3DataTypes.proto"     ) {
        /**
         * The size must match what both encodes emit byte for byte. Every default-skip condition here
         * has to stay identical to the ones in both writers.
         */
        override fun encodedSize(value: EnterprisePromotionMission): Int {
            var value_ = value
            var size = value_.unknownFields.size
            // Worked size: title "ab" costs one key byte, one length byte and two data bytes, 4 in
            // all; an empty title costs 0 because it is never written.
            size += if (value_.title == "") 0 else ProtoAdapter.STRING.encodedSizeWithTag(1, value_.title)
            size += if (value_.compensationDueDate == "") 0 else ProtoAdapter.STRING.encodedSizeWithTag(2, value_.compensationDueDate)
            // INT64 is a plain varint, so an amount of 1 costs 2 bytes with its key, but any
            // negative amount takes 10 varint bytes plus the key, 11 in all.
            size += if (value_.rewardAmount == 0L) 0 else ProtoAdapter.INT64.encodedSizeWithTag(3, value_.rewardAmount)
            size += if (value_.missionPeriod == "") 0 else ProtoAdapter.STRING.encodedSizeWithTag(4, value_.missionPeriod)
            // Each list element is sized as its own tag-5 entry; an empty list adds 0.
            size += EnterprisePromotionRewardItem.ADAPTER.asRepeated().encodedSizeWithTag(5, value_.rewardItem)
            size += if (value_.rewardType == EnterpriseRewardType.TYPE_ENTERPRISE_REWARD_BEGIN) 0 else EnterpriseRewardType.ADAPTER.encodedSizeWithTag(6, value_.rewardType)
            return size
        }

        /**
         * Writes fields in ascending tag order and appends unrecognized bytes last, so a decoded
         * message re-encodes with its unknown fields preserved.
         */
        override fun encode(writer: ProtoWriter, value: EnterprisePromotionMission) {
            if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
            if (value.compensationDueDate != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.compensationDueDate)
            if (value.rewardAmount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.rewardAmount)
            if (value.missionPeriod != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.missionPeriod)
            EnterprisePromotionRewardItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.rewardItem)
            if (value.rewardType != EnterpriseRewardType.TYPE_ENTERPRISE_REWARD_BEGIN) EnterpriseRewardType.ADAPTER.encodeWithTag(writer, 6, value.rewardType)
            writer.writeBytes(value.unknownFields)
        }

        // The reverse writer takes the unknown fields first and the known fields in descending tag order.
        override fun encode(writer: ReverseProtoWriter, value: EnterprisePromotionMission) {
            writer.writeBytes(value.unknownFields)
            if (value.rewardType != EnterpriseRewardType.TYPE_ENTERPRISE_REWARD_BEGIN) EnterpriseRewardType.ADAPTER.encodeWithTag(writer, 6, value.rewardType)
            EnterprisePromotionRewardItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.rewardItem)
            if (value.missionPeriod != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.missionPeriod)
            if (value.rewardAmount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.rewardAmount)
            if (value.compensationDueDate != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.compensationDueDate)
            if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        }

        /**
         * Every local starts at the proto3 default, so a field absent from the input yields
         * exactly the value the encoders would have skipped.
         */
        override fun decode(reader: ProtoReader): EnterprisePromotionMission {
            var title: String = ""
            var compensationDueDate: String = ""
            var rewardAmount: Long = 0L
            var missionPeriod: String = ""
            val rewardItem = mutableListOf<EnterprisePromotionRewardItem>()
            var rewardType: EnterpriseRewardType = EnterpriseRewardType.TYPE_ENTERPRISE_REWARD_BEGIN
            // The token from beginMessage must be handed to endMessageAndGetUnknownFields below,
            // which returns the bytes gathered by readUnknownField and addUnknownField.
            val unknownFields = reader.beginMessage()
            while (true) {
                val tag = reader.nextTag()
                when (tag) {
                    -1 -> break
                    // A repeated scalar tag overwrites the earlier value, so the last occurrence
                    // wins.
                    1 -> title = ProtoAdapter.STRING.decode(reader)
                    2 -> compensationDueDate = ProtoAdapter.STRING.decode(reader)
                    3 -> rewardAmount = ProtoAdapter.INT64.decode(reader)
                    4 -> missionPeriod = ProtoAdapter.STRING.decode(reader)
                    // List entries are appended in input order, and tag-5 entries need not be
                    // contiguous.
                    5 -> rewardItem.add(EnterprisePromotionRewardItem.ADAPTER.decode(reader))
                    // On an unrecognized enum number, rewardType keeps its earlier value (the
                    // default if none came before) and decoding goes on with the next tag.
                    6 -> try {
                        rewardType = EnterpriseRewardType.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        // An unknown enum value is kept as an unknown field.
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    else -> reader.readUnknownField(tag)
                }
            }
            return EnterprisePromotionMission(
                title = title,
                compensationDueDate = compensationDueDate,
                rewardAmount = rewardAmount,
                missionPeriod = missionPeriod,
                rewardItem = rewardItem,
                rewardType = rewardType,
                unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
            )
        }

        /**
         * Nested reward items are redacted through their own adapter; the scalars and rewardType
         * are copied unchanged and unknown fields are dropped.
         */
        override fun redact(value: EnterprisePromotionMission): EnterprisePromotionMission = EnterprisePromotionMission(
            title = value.title,
            compensationDueDate = value.compensationDueDate,
            rewardAmount = value.rewardAmount,
            missionPeriod = value.missionPeriod,
            rewardItem = value.rewardItem.map(EnterprisePromotionRewardItem.ADAPTER::redact),
            rewardType = value.rewardType,
            unknownFields = ByteString.EMPTY
        )
    }

    companion object {
        /**
         * Passed to the superclass by every instance, so all messages of this type share this one
         * adapter.
         */
        @JvmField val ADAPTER: EnterprisePromotionMissionAdapter = EnterprisePromotionMissionAdapter(EnterprisePromotionMission::class)
    }
}
