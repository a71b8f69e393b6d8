package app.protocol.schema

/**
 * Decoding fills any absent field with the same default as these parameters: 0, null or
 * REWARD_BEGIN.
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
    unknownFields: l50.j_2 = l50.j_2.e,
) : com.squareup.wire.a_2<RewardPolicy, Nothing>(ADAPTER, unknownFields)
{
    override fun equals(other: Any?): Boolean
    {
        if (other === this) return true
        if (other !is RewardPolicy) return false
        if (b() != other.b()) return false
        if (amount != other.amount) return false
        if (tokenDuration != other.tokenDuration) return false
        if (marginRate != other.marginRate) return false
        if (marginBeneficiary != other.marginBeneficiary) return false
        if (policyType != other.policyType) return false
        return true
    }

    override fun hashCode(): Int
    {
        // c keeps the hash after the first call. A hash that happens to compute to 0 cannot be
        // told apart from "not yet computed", so it is recomputed on every call.
        var result = c
        if (result == 0)
        {
            result = b().hashCode()
            result = result * 37 + amount
            result = result * 37 + tokenDuration.hashCode()
            result = result * 37 + marginRate.hashCode()
            result = result * 37 + marginBeneficiary.hashCode()
            result = result * 37 + policyType.hashCode()
            c = result
        }
        return result
    }

    override fun toString(): String
    {
        // amount and policyType are always listed, and the nullable fields only when set.
        // RewardPolicy(amount = 5) prints "RewardPolicy{amount=5, policyType=REWARD_BEGIN}".
        val result = mutableListOf<String>()
        result += "amount=$amount"
        if (tokenDuration != null) result += """tokenDuration=${tokenDuration}"""
        if (marginRate != null) result += """marginRate=$marginRate"""
        if (marginBeneficiary != null) result += """marginBeneficiary=${marginBeneficiary}"""
        result += """policyType=$policyType"""
        return result.joinToString(prefix = "RewardPolicy{", separator = ", ", postfix = "}")
    }

    class RewardPolicyAdapter(kClass: r00.d_2<RewardPolicy>) : km.d_2<RewardPolicy>(
        km.b_2.LENGTH_DELIMITED,
        kClass,
        "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.RewardPolicy",
        km.f0_2.PROTO_3,
        null,
        "OpenApiServerV3DataTypes.proto",
    )
    {
        override fun c(reader: km.b0_2): RewardPolicy
        {
            var amount = 0
            var tokenDuration: String? = null
            var marginRate: Float? = null
            var marginBeneficiary: String? = null
            var policyType = RewardPolicyType.REWARD_BEGIN
            val token = reader.d()
            while (true)
            {
                val tag = reader.g()
                // A repeated tag overwrites the earlier value, so the last occurrence wins.
                when (tag)
                {
                    -1 -> break
                    1 -> amount = km.d_2.i.c(reader)
                    2 -> tokenDuration = km.d_2.r.c(reader)
                    3 -> marginRate = km.d_2.o.c(reader)
                    5 -> marginBeneficiary = km.d_2.r.c(reader)
                    4 -> try
                    {
                        // If this throws km.d_2.b_2, policyType keeps REWARD_BEGIN or the value
                        // from an earlier tag 4.
                        policyType = RewardPolicyType.ADAPTER.c(reader)
                    }
                    catch (e: km.d_2.b_2)
                    {
                        // An unrecognised enum value is kept as an unknown varint field
                        reader.a(tag, km.b_2.VARINT, e.a.toLong())
                    }
                    else -> reader.j(tag)
                }
            }
            return RewardPolicy(
                amount = amount,
                tokenDuration = tokenDuration,
                marginRate = marginRate,
                marginBeneficiary = marginBeneficiary,
                policyType = policyType,
                unknownFields = reader.e(token),
            )
        }

        override fun e(writer: km.c0_2, value: RewardPolicy)
        {
            // amount 0 and policyType REWARD_BEGIN are not written and decode back to the same
            // defaults. e, f and i must skip under identical conditions.
            if (value.amount != 0) km.d_2.i.g(writer, 1, value.amount)
            km.d_2.r.g(writer, 2, value.tokenDuration)
            km.d_2.o.g(writer, 3, value.marginRate)
            km.d_2.r.g(writer, 5, value.marginBeneficiary)
            if (value.policyType != RewardPolicyType.REWARD_BEGIN) RewardPolicyType.ADAPTER.g(writer, 4, value.policyType)
            writer.a(value.b())
        }

        // Reverse writer: fields are emitted last to first
        override fun f(writer: km.e0_2, value: RewardPolicy)
        {
            // This must stay the exact reverse of e so both give the same byte order: tags 1, 2,
            // 3, 5, 4, then b().
            writer.d(value.b())
            if (value.policyType != RewardPolicyType.REWARD_BEGIN) RewardPolicyType.ADAPTER.h(writer, 4, value.policyType)
            km.d_2.r.h(writer, 5, value.marginBeneficiary)
            km.d_2.o.h(writer, 3, value.marginRate)
            km.d_2.r.h(writer, 2, value.tokenDuration)
            if (value.amount != 0) km.d_2.i.h(writer, 1, value.amount)
        }

        override fun i(value: RewardPolicy): Int
        {
            // This must count exactly what e writes, under the same conditions, or the computed
            // size will not match the bytes written.
            var size = value.b().h()
            if (value.amount != 0) size += km.d_2.i.j(1, value.amount)
            size += km.d_2.r.j(2, value.tokenDuration)
            size += km.d_2.o.j(3, value.marginRate)
            size += km.d_2.r.j(5, value.marginBeneficiary)
            if (value.policyType != RewardPolicyType.REWARD_BEGIN) size += RewardPolicyType.ADAPTER.j(4, value.policyType)
            return size
        }
    }

    companion object
    {
        @JvmField
        val ADAPTER: km.d_2<RewardPolicy> = RewardPolicyAdapter(RewardPolicy::class)
    }
}
