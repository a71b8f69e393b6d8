package app.reward2

/**
 * Which parts of a proposal a fetch or a store update covers: the static part, the global and the
 * client activity, and whether only finished proposals are asked for.
 */
class ProposalFilter private constructor(private val flags: Int) {

    /** Whether every part of [other] is covered. */
    operator fun contains(other: ProposalFilter): Boolean = flags and other.flags == other.flags

    override fun toString(): String = "ProposalFilter($flags)"

    companion object {
        val Static = ProposalFilter(1)
        val ActiveGlobal = ProposalFilter(2)
        val ActiveClient = ProposalFilter(4)
        val FinishedOnly = ProposalFilter(8)
        val ActiveAll = ProposalFilter(2 or 4)
        val All = ProposalFilter(1 or 2 or 4)
        val AllButOnlyFinished = ProposalFilter(1 or 2 or 4 or 8)
    }
}
