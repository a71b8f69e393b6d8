/*
 * Maps the proto3 integer values 0 to 6 of a proposal status onto enum constants, with a Wire
 * adapter that resolves numbers through fromValue. PROPOSAL_GLOBAL_BEGIN (0) is the adapter's
 * default.
 */
package app.protocol.schema

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.reflect.KClass

enum class ProposalStatus2(
    override val value: Int,
) : WireEnum {
    PROPOSAL_GLOBAL_BEGIN(0),
    PROPOSAL_REGISTERED(1),
    PROPOSAL_ACTIVATED(2),
    PROPOSAL_TICKET_UNAVAILABLE(3),
    PROPOSAL_COMPLETED(4),
    PROPOSAL_FINISHED(5),
    PROPOSAL_UNKNOWN(6),
    ;

    class ProposalStatusAdapter(
        type: KClass<ProposalStatus2>,
        defaultValue: ProposalStatus2,
    ) : EnumAdapter<ProposalStatus2>(type, Syntax.PROTO_3, defaultValue) {
        override fun fromValue(value: Int): ProposalStatus2? = ProposalStatus2.fromValue(value)
    }

    companion object {
        @JvmField
        val ADAPTER: ProposalStatusAdapter = ProposalStatusAdapter(ProposalStatus2::class, PROPOSAL_GLOBAL_BEGIN)

        /**
         * Returns null for any number outside 0 to 6. PROPOSAL_UNKNOWN is a real value (6),
         * distinct from that null result.
         */
        fun fromValue(`value`: Int): ProposalStatus2? = when (value) {
            0 -> PROPOSAL_GLOBAL_BEGIN
            1 -> PROPOSAL_REGISTERED
            2 -> PROPOSAL_ACTIVATED
            3 -> PROPOSAL_TICKET_UNAVAILABLE
            4 -> PROPOSAL_COMPLETED
            5 -> PROPOSAL_FINISHED
            6 -> PROPOSAL_UNKNOWN
            else -> null
        }
    }
}
