package app.protocol.schema

import com.squareup.wire.a_2
import km.b_2
import km.d_2
import km.f0_2
import kotlin.reflect.KClass
import l50.j_2

/**
 * Proto3 message. Every scalar left at its default ("", 0 or TYPE_ENTERPRISE_REWARD_BEGIN) is left
 * off the wire and reads back as that same default, so an absent field cannot be told apart from a
 * default one.
 */
class EnterprisePromotionMission(
    @JvmField val title: String = "",
    @JvmField val compensationDueDate: String = "",
    @JvmField val rewardAmount: Long = 0L,
    @JvmField val missionPeriod: String = "",
    rewardItem: List<EnterprisePromotionRewardItem> = emptyList(),
    @JvmField val rewardType: EnterpriseRewardType = EnterpriseRewardType.TYPE_ENTERPRISE_REWARD_BEGIN,
    unknownFields: j_2 = j_2.e
) : a_2<EnterprisePromotionMission>(ADAPTER, unknownFields) {

    // Stored as an immutable copy of the given list.
    @JvmField val rewardItem: List<EnterprisePromotionRewardItem> = lm.b_2.b("rewardItem", rewardItem)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EnterprisePromotionMission) return false
        if (b() != other.b()) return false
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
        var result = c
        // A hash that happens to come out as 0 looks the same as "not cached", so it is recomputed
        // on every call. Int overflow in the 37-multiplier chain wraps silently.
        if (result == 0) {
            result = b().hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + compensationDueDate.hashCode()
            result = result * 37 + rewardAmount.hashCode()
            result = result * 37 + missionPeriod.hashCode()
            result = result * 37 + rewardItem.hashCode()
            result = result * 37 + rewardType.hashCode()
            c = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """title=$title"""
        result += """compensationDueDate=$compensationDueDate"""
        result += """rewardAmount=$rewardAmount"""
        result += """missionPeriod=$missionPeriod"""
        // An empty rewardItem is left out of the text entirely, while empty strings still print,
        // for example as "title=".
        if (rewardItem.isNotEmpty()) result += """rewardItem=$rewardItem"""
        result += """rewardType=$rewardType"""
        return result.joinToString(prefix = "EnterprisePromotionMission{", separator = ", ", postfix = "}")
    }

    class EnterprisePromotionMissionAdapter(type: KClass<*>) : d_2<EnterprisePromotionMission>(b_2.LENGTH_DELIMITED, type, "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.EnterprisePromotionMission", f0_2.PROTO_3, null, "OpenApiServerV3DataTypes.proto"     ) {
        /**
         * The size must match what e and f emit byte for byte. Every default-skip condition here
         * has to stay identical to the ones in both writers.
         */
        override fun i(value: EnterprisePromotionMission): Int {
            var value_ = value
            var size = value_.b().h()
            size += if (value_.title == "") 0 else d_2.r.j(1, value_.title)
            size += if (value_.compensationDueDate == "") 0 else d_2.r.j(2, value_.compensationDueDate)
            size += if (value_.rewardAmount == 0L) 0 else d_2.l.j(3, value_.rewardAmount)
            size += if (value_.missionPeriod == "") 0 else d_2.r.j(4, value_.missionPeriod)
            // The repeated field goes to its adapter unconditionally, with no default check in
            // front of it.
            size += EnterprisePromotionRewardItem.ADAPTER.b().j(5, value_.rewardItem)
            size += if (value_.rewardType == EnterpriseRewardType.TYPE_ENTERPRISE_REWARD_BEGIN) 0 else EnterpriseRewardType.ADAPTER.j(6, value_.rewardType)
            return size
        }

        override fun e(writer: km.c0_2, value: EnterprisePromotionMission) {
            if (value.title != "") d_2.r.g(writer, 1, value.title)
            if (value.compensationDueDate != "") d_2.r.g(writer, 2, value.compensationDueDate)
            if (value.rewardAmount != 0L) d_2.l.g(writer, 3, value.rewardAmount)
            if (value.missionPeriod != "") d_2.r.g(writer, 4, value.missionPeriod)
            EnterprisePromotionRewardItem.ADAPTER.b().g(writer, 5, value.rewardItem)
            if (value.rewardType != EnterpriseRewardType.TYPE_ENTERPRISE_REWARD_BEGIN) EnterpriseRewardType.ADAPTER.g(writer, 6, value.rewardType)
            writer.a(value.b())
        }

        // The reverse writer takes the unknown fields first and the known fields in descending tag order.
        override fun f(writer: km.e0_2, value: EnterprisePromotionMission) {
            writer.d(value.b())
            if (value.rewardType != EnterpriseRewardType.TYPE_ENTERPRISE_REWARD_BEGIN) EnterpriseRewardType.ADAPTER.h(writer, 6, value.rewardType)
            EnterprisePromotionRewardItem.ADAPTER.b().h(writer, 5, value.rewardItem)
            if (value.missionPeriod != "") d_2.r.h(writer, 4, value.missionPeriod)
            if (value.rewardAmount != 0L) d_2.l.h(writer, 3, value.rewardAmount)
            if (value.compensationDueDate != "") d_2.r.h(writer, 2, value.compensationDueDate)
            if (value.title != "") d_2.r.h(writer, 1, value.title)
        }

        override fun c(reader: km.b0_2): EnterprisePromotionMission {
            var title: String = ""
            var compensationDueDate: String = ""
            var rewardAmount: Long = 0L
            var missionPeriod: String = ""
            val rewardItem = mutableListOf<EnterprisePromotionRewardItem>()
            var rewardType: EnterpriseRewardType = EnterpriseRewardType.TYPE_ENTERPRISE_REWARD_BEGIN
            val unknownFields = reader.d()
            // A scalar tag seen more than once keeps its last value. Each tag-5 occurrence appends
            // one more item, in wire order.
            while (true) {
                val tag = reader.g()
                when (tag) {
                    -1 -> break
                    1 -> title = d_2.r.c(reader)
                    2 -> compensationDueDate = d_2.r.c(reader)
                    3 -> rewardAmount = d_2.l.c(reader)
                    4 -> missionPeriod = d_2.r.c(reader)
                    5 -> rewardItem.add(EnterprisePromotionRewardItem.ADAPTER.c(reader))
                    // If decoding throws, rewardType keeps whatever it held before, either the
                    // default or an earlier tag-6 value.
                    6 -> try {
                        rewardType = EnterpriseRewardType.ADAPTER.c(reader)
                    } catch (e: d_2.b_2) {
                        // An unknown enum value is kept as an unknown field.
                        reader.a(tag, b_2.VARINT, e.a.toLong())
                    }
                    else -> reader.j(tag)
                }
            }
            return EnterprisePromotionMission(
                title = title,
                compensationDueDate = compensationDueDate,
                rewardAmount = rewardAmount,
                missionPeriod = missionPeriod,
                rewardItem = rewardItem,
                rewardType = rewardType,
                unknownFields = reader.e(unknownFields)
            )
        }
    }

    companion object {
        @JvmField val ADAPTER: EnterprisePromotionMissionAdapter = EnterprisePromotionMissionAdapter(EnterprisePromotionMission::class)
    }
}
