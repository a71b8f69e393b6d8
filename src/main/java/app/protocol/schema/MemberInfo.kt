/*
 * Carries a member's did, memberId and mid strings as an immutable Wire proto3 message, each
 * defaulting to empty. Bytes move through the MemberInfoAdapter held in the companion and passed
 * to the Message base.
 */
package app.protocol.schema

import okio.ByteString

class MemberInfo(
    @JvmField val did: String = "",
    @JvmField val memberId: String = "",
    @JvmField val mid: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : com.squareup.wire.Message<MemberInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * This always throws, so new values come only from the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    /**
     * unknownFields take part in equality, so two decodes that differ only in unrecognised tags
     * are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MemberInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (did != other.did) return false
        if (memberId != other.memberId) return false
        if (mid != other.mid) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached on the message; 0 means it has not been computed yet.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + did.hashCode()
            result = result * 37 + memberId.hashCode()
            result = result * 37 + mid.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "did=" + did
        result += "memberId=" + memberId
        result += "mid=" + mid
        // The GMORMemberInfo prefix follows the name in the adapter's type URL rather than the
        // Kotlin class name.
        return result.joinToString(
            prefix = "GMORMemberInfo{",
            separator = ", ",
            postfix = "}",
        )
    }

    companion object Defaults {
        @kotlin.jvm.JvmField
        val ADAPTER: MemberInfoAdapter = MemberInfoAdapter(MemberInfo::class)
    }
}
