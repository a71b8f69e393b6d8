/*
 * Models a reward rule as a proto3 message with an unsigned amount, an optional token duration,
 * margin rate and margin beneficiary, and a policy type enum, all read and written by a Wire
 * adapter. Decoding walks the tags in any order and fills locals that start at their defaults. It
 * turns an enum number that RewardPolicyType does not know into an unknown field rather than an
 * error. Encoding writes tags 1, 2, 3, 5 and 4, skipping amount 0 and REWARD_BEGIN, then appends
 * the retained unknown bytes. encodedSize and both encode directions must keep the same
 * conditions.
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
 * The three nullable fields are null exactly when their tag was absent on decode. amount and
 * policyType fall back to 0 and REWARD_BEGIN, which are also the values that encode omits.
 */
class RewardPolicy(
    @JvmField
    val amount: Int = 0,
    @JvmField
    val tokenDuration: String? = null,
    @JvmField
    val marginRate: Float? = null,
    @JvmField
    val marginBeneficiary: String? = null,
    @JvmField
    val policyType: RewardPolicyType = RewardPolicyType.REWARD_BEGIN,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RewardPolicy, Nothing>(ADAPTER, unknownFields)
{
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean
    {
        if (other === this) return true
        if (other !is RewardPolicy) return false
        // Unknown bytes take part in equality, including an unrecognised policy type kept by
        // decode, so that can make two otherwise equal policies compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (amount != other.amount) return false
        if (tokenDuration != other.tokenDuration) return false
        if (marginRate != other.marginRate) return false
        if (marginBeneficiary != other.marginBeneficiary) return false
        if (policyType != other.policyType) return false
        return true
    }

    override fun hashCode(): Int
    {
        // super.hashCode keeps the hash after the first call. A hash that happens to compute to 0 cannot be
        // told apart from "not yet computed", so it is recomputed on every call.
        var result = super.hashCode
        if (result == 0)
        {
            result = unknownFields.hashCode()
            result = result * 37 + amount
            result = result * 37 + tokenDuration.hashCode()
            // A null tokenDuration, marginRate or marginBeneficiary adds 0, since Kotlin's
            // hashCode on null returns 0.
            result = result * 37 + marginRate.hashCode()
            result = result * 37 + marginBeneficiary.hashCode()
            // An enum's hashCode on the JVM is identity-based, so this hash is not stable between
            // processes.
            result = result * 37 + policyType.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String
    {
        val result = mutableListOf<String>()
        // amount and policyType are always printed, the nullable fields only when set. For
        // example, amount = 5 alone gives RewardPolicy{amount=5, policyType=REWARD_BEGIN}.
        result += "amount=$amount"
        if (tokenDuration != null) result += """tokenDuration=${tokenDuration}"""
        if (marginRate != null) result += """marginRate=$marginRate"""
        if (marginBeneficiary != null) result += """marginBeneficiary=${marginBeneficiary}"""
        result += """policyType=$policyType"""
        return result.joinToString(prefix = "RewardPolicy{", separator = ", ", postfix = "}")
    }

    class RewardPolicyAdapter(kClass: KClass<RewardPolicy>) : ProtoAdapter<RewardPolicy>(
        FieldEncoding.LENGTH_DELIMITED,
        kClass,
        "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.RewardPolicy",
        Syntax.PROTO_3,
        null,
        "OpenApiServerV3DataTypes.proto",
    )
    {
        override fun decode(reader: ProtoReader): RewardPolicy
        {
            var amount = 0
            var tokenDuration: String? = null
            var marginRate: Float? = null
            var marginBeneficiary: String? = null
            var policyType = RewardPolicyType.REWARD_BEGIN
            val token = reader.beginMessage()
            while (true)
            {
                val tag = reader.nextTag()
                when (tag)
                {
                    -1 -> break
                    // UINT32 carries the value as an unsigned 32-bit varint, but it is stored here
                    // in an Int.
                    1 -> amount = ProtoAdapter.UINT32.decode(reader)
                    2 -> tokenDuration = ProtoAdapter.STRING.decode(reader)
                    3 -> marginRate = ProtoAdapter.FLOAT.decode(reader)
                    5 -> marginBeneficiary = ProtoAdapter.STRING.decode(reader)
                    // For example, a tag 4 value of 7 has no match in fromValue, so the decode
                    // throws. policyType keeps its prior value, and 7 is stored as an unknown
                    // varint that encode later re-emits after the known fields.
                    4 -> try
                    {
                        // If this throws ProtoAdapter.EnumConstantNotFoundException, policyType keeps REWARD_BEGIN or the value
                        // from an earlier tag 4.
                        policyType = RewardPolicyType.ADAPTER.decode(reader)
                    }
                    catch (e: ProtoAdapter.EnumConstantNotFoundException)
                    {
                        // An unrecognised enum value is kept as an unknown varint field
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    else -> reader.readUnknownField(tag)
                }
            }
            // The unknownFields passed here include any unrecognised policy type recorded by the
            // catch above.
            return RewardPolicy(
                amount = amount,
                tokenDuration = tokenDuration,
                marginRate = marginRate,
                marginBeneficiary = marginBeneficiary,
                policyType = policyType,
                unknownFields = reader.endMessageAndGetUnknownFields(token),
            )
        }

        override fun encode(writer: ProtoWriter, value: RewardPolicy)
        {
            // amount 0 and policyType REWARD_BEGIN are not written and decode back to the same
            // defaults. both encodes and encodedSize must skip under identical conditions.
            if (value.amount != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.amount)
            // Unlike amount and policyType, the nullable fields are passed straight to
            // encodeWithTag with no default comparison.
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tokenDuration)
            ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.marginRate)
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.marginBeneficiary)
            // Tag 4 comes after tag 5 here. Decode does not depend on field order, since it
            // matches each tag as it arrives.
            if (value.policyType != RewardPolicyType.REWARD_BEGIN) RewardPolicyType.ADAPTER.encodeWithTag(writer, 4, value.policyType)
            writer.writeBytes(value.unknownFields)
        }

        // Reverse writer: fields are emitted last to first
        override fun encode(writer: ReverseProtoWriter, value: RewardPolicy)
        {
            // This must stay the exact reverse of the forward encode so both give the same byte order: tags 1, 2,
            // 3, 5, 4, then unknownFields.
            writer.writeBytes(value.unknownFields)
            if (value.policyType != RewardPolicyType.REWARD_BEGIN) RewardPolicyType.ADAPTER.encodeWithTag(writer, 4, value.policyType)
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.marginBeneficiary)
            ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.marginRate)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tokenDuration)
            if (value.amount != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.amount)
        }

        override fun encodedSize(value: RewardPolicy): Int
        {
            // This must count exactly what encode writes, under the same conditions, or the computed
            // size will not match the bytes written.
            var size = value.unknownFields.size
            // This uses the same != 0 test as both encodes. With amount 0 and REWARD_BEGIN, only
            // the nullable fields and the unknown bytes are counted.
            if (value.amount != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.amount)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tokenDuration)
            size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.marginRate)
            size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.marginBeneficiary)
            if (value.policyType != RewardPolicyType.REWARD_BEGIN) size += RewardPolicyType.ADAPTER.encodedSizeWithTag(4, value.policyType)
            return size
        }

        /**
         * Copies every field and drops only unknownFields, which also discards an unrecognised
         * policy type held there.
         */
        override fun redact(value: RewardPolicy): RewardPolicy = RewardPolicy(
            amount = value.amount,
            tokenDuration = value.tokenDuration,
            marginRate = value.marginRate,
            marginBeneficiary = value.marginBeneficiary,
            policyType = value.policyType,
            unknownFields = ByteString.EMPTY
        )
    }

    companion object
    {
        // Shared by every instance through the Message constructor, and relies on
        // RewardPolicyType.ADAPTER for tag 4.
        @JvmField
        val ADAPTER: ProtoAdapter<RewardPolicy> = RewardPolicyAdapter(RewardPolicy::class)
    }
}
