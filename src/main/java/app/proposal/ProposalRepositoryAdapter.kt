/*
 * Exposes ProposalRepositoryImpl through the ConsentRepository interface, forwarding every query
 * argument unchanged and in the same order.
 */
package app.proposal

import app.reward2.ConsentRepository
import app.reward2.ProposalRepositoryImpl
import kotlinx.datetime.Instant as Timestamp

class ProposalRepositoryAdapter(val proposalRepositoryImpl: ProposalRepositoryImpl) :
    ConsentRepository {
    /**
     * Timestamp is kotlinx.datetime.Instant aliased at import, and null dates pass through as
     * null.
     */
    override fun buildQuery(
        id: String,
        requireAll: Boolean,
        purposes: List<Int>,
        presetDate: Timestamp?,
        replaceDate: Timestamp?,
        whiteList: List<String>,
        blackList: List<String>
    ): String = proposalRepositoryImpl.buildQuery(id, requireAll, purposes, presetDate, replaceDate, whiteList, blackList)
}
