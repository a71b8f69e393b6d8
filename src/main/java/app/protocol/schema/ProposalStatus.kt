package app.protocol.schema

import com.squareup.wire.Syntax
import com.squareup.wire.EnumAdapter
import com.squareup.wire.WireEnum

enum class ProposalStatus(override val value: Int) : WireEnum {
  PROPOSAL_CLIENT_BEGIN(0),

  PROPOSAL_ISSUABLE(1),

  PROPOSAL_ISSUING(2),

  PROPOSAL_ISSUED(3),

  PROPOSAL_NOT_ISSUABLE(4),

  PROPOSAL_REWARDED(5),
  ;

  companion object {
    @JvmField val ADAPTER: EnumAdapter<ProposalStatus> = object : EnumAdapter<ProposalStatus>(
      ProposalStatus::class,
      Syntax.PROTO_3,
      PROPOSAL_CLIENT_BEGIN
    ) {
      override fun fromValue(value: Int): ProposalStatus? = fromValue(value)
    }

    /**
     * The adapter's fromValue shares this mapping. Values outside 0 to 5 return null instead of throwing,
     * so callers must handle null.
     */
    fun fromValue(value: Int): ProposalStatus? = when (value) {
      0 -> PROPOSAL_CLIENT_BEGIN
      1 -> PROPOSAL_ISSUABLE
      2 -> PROPOSAL_ISSUING
      3 -> PROPOSAL_ISSUED
      4 -> PROPOSAL_NOT_ISSUABLE
      5 -> PROPOSAL_REWARDED
      else -> null
    }
  }
}
