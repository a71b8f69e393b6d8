package app.protocol.schema

enum class ProposalStatus(override val value: Int) : km.g0_2 {
  PROPOSAL_CLIENT_BEGIN(0),

  PROPOSAL_ISSUABLE(1),

  PROPOSAL_ISSUING(2),

  PROPOSAL_ISSUED(3),

  PROPOSAL_NOT_ISSUABLE(4),

  PROPOSAL_REWARDED(5),
  ;

  companion object {
    @JvmField val ADAPTER: km.a_2<ProposalStatus> = object : km.a_2<ProposalStatus>(
      ProposalStatus::class,
      km.f0_2.PROTO_3,
      PROPOSAL_CLIENT_BEGIN
    ) {
      override fun k(value: Int): ProposalStatus? = fromValue(value)
    }

    /**
     * The adapter's k shares this mapping. Values outside 0 to 5 return null instead of throwing,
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
