package app.protocol.schema

import kotlin.reflect.KClass

/**
 * Each field defaults to the value c() starts from, so any field missing from the input decodes to
 * its constructor default.
 */
class EnterprisePromotionRewardHistory(
    @JvmField val itemId: Int = 0,
    @JvmField val contentId: Int = 0,
    @JvmField val did: String = "",
    @JvmField val rewardedAt: String = "",
    @JvmField val rewardAmount: Int = 0,
    @JvmField val status: Int = 0,
    unknownFields: l50.j_2 = l50.j_2.e
) : com.squareup.wire.a_2(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EnterprisePromotionRewardHistory) return false
        // b() takes part in equality, so two instances with the same named fields can still be
        // unequal.
        if (b() != other.b()) return false
        if (itemId != other.itemId) return false
        if (contentId != other.contentId) return false
        if (did != other.did) return false
        if (rewardedAt != other.rewardedAt) return false
        if (rewardAmount != other.rewardAmount) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        // c caches the hash, with 0 meaning not yet computed. A hash that works out to 0 is
        // recomputed on every call.
        var result = c
        if (result == 0) {
            result = b().hashCode()
            result = result * 37 + itemId
            result = result * 37 + contentId
            result = result * 37 + did.hashCode()
            result = result * 37 + rewardedAt.hashCode()
            result = result * 37 + rewardAmount
            result = result * 37 + status
            c = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "itemId=$itemId"
        result += "contentId=$contentId"
        result += "did=${did}"
        result += "rewardedAt=${rewardedAt}"
        result += "rewardAmount=$rewardAmount"
        result += "status=$status"
        return result.joinToString(", ", prefix = "EnterprisePromotionRewardHistory{", postfix = "}")
    }

    class EnterprisePromotionRewardHistoryAdapter(
        type: KClass<*>
    ) : km.d_2<EnterprisePromotionRewardHistory>(km.b_2.LENGTH_DELIMITED, type, "type.googleapis.com/io.teltadex.myd.protocol.v3.schema.EnterprisePromotionRewardHistory", km.f0_2.PROTO_3, null, "OpenApiServerV3DataTypes.proto") {
        override fun i(value: EnterprisePromotionRewardHistory): Int {
            var size = value.b().h()
            // Zero and empty values are skipped, as PROTO_3 allows. The decoder restores them as
            // defaults, so they survive a round trip. Each skip condition here must match e and f,
            // or the computed size will not equal the bytes written.
            if (value.itemId != 0) size += km.d_2.i.j(1, value.itemId)
            if (value.contentId != 0) size += km.d_2.i.j(2, value.contentId)
            if (value.did != "") size += km.d_2.r.j(3, value.did)
            if (value.rewardedAt != "") size += km.d_2.r.j(4, value.rewardedAt)
            if (value.rewardAmount != 0) size += km.d_2.i.j(5, value.rewardAmount)
            if (value.status != 0) size += km.d_2.i.j(6, value.status)
            return size
        }

        override fun e(writer: km.c0_2, value: EnterprisePromotionRewardHistory) {
            if (value.itemId != 0) km.d_2.i.g(writer, 1, value.itemId)
            if (value.contentId != 0) km.d_2.i.g(writer, 2, value.contentId)
            if (value.did != "") km.d_2.r.g(writer, 3, value.did)
            if (value.rewardedAt != "") km.d_2.r.g(writer, 4, value.rewardedAt)
            if (value.rewardAmount != 0) km.d_2.i.g(writer, 5, value.rewardAmount)
            if (value.status != 0) km.d_2.i.g(writer, 6, value.status)
            writer.a(value.b())
        }

        override fun f(writer: km.e0_2, value: EnterprisePromotionRewardHistory) {
            writer.d(value.b())
            // This writes the same fields as e, but in descending tag order, with b() written
            // first instead of last. A new field must be added to e, f, i and c together.
            if (value.status != 0) km.d_2.i.h(writer, 6, value.status)
            if (value.rewardAmount != 0) km.d_2.i.h(writer, 5, value.rewardAmount)
            if (value.rewardedAt != "") km.d_2.r.h(writer, 4, value.rewardedAt)
            if (value.did != "") km.d_2.r.h(writer, 3, value.did)
            if (value.contentId != 0) km.d_2.i.h(writer, 2, value.contentId)
            if (value.itemId != 0) km.d_2.i.h(writer, 1, value.itemId)
        }

        override fun c(reader: km.b0_2): EnterprisePromotionRewardHistory {
            var itemId = 0
            var contentId = 0
            var did = ""
            var rewardedAt = ""
            var rewardAmount = 0
            var status = 0
            val unknownFields = reader.d()
            while (true) {
                // Reading stops at -1, and any other unmatched tag goes to reader.j. If a tag
                // repeats, the later value overwrites the earlier one, so the last one wins.
                when (val tag = reader.g()) {
                    -1 -> break
                    1 -> itemId = km.d_2.i.c(reader)
                    2 -> contentId = km.d_2.i.c(reader)
                    3 -> did = km.d_2.r.c(reader)
                    4 -> rewardedAt = km.d_2.r.c(reader)
                    5 -> rewardAmount = km.d_2.i.c(reader)
                    6 -> status = km.d_2.i.c(reader)
                    else -> reader.j(tag)
                }
            }
            return EnterprisePromotionRewardHistory(
                itemId = itemId,
                contentId = contentId,
                did = did,
                rewardedAt = rewardedAt,
                rewardAmount = rewardAmount,
                status = status,
                unknownFields = reader.e(unknownFields)
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: km.d_2<EnterprisePromotionRewardHistory> = EnterprisePromotionRewardHistoryAdapter(
            EnterprisePromotionRewardHistory::class)
    }
}
