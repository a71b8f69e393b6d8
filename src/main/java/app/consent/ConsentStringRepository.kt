/*
 * Implements ConsentRepository by delegating query building to ProposalRepositoryImpl, with
 * kotlinx.datetime.Instant imported under the alias Timestamp.
 */
package app.consent

import app.reward2.ConsentRepository
import app.reward2.ProposalRepositoryImpl
import kotlinx.datetime.Instant as Timestamp

class ConsentStringRepository(val proposalRepositoryImpl: ProposalRepositoryImpl) : ConsentRepository {
    override fun buildQuery(
        id: String,
        consented: Boolean,
        purposes: List<Int>,
        fromTime: Timestamp?,
        toTime: Timestamp?,
        whiteList: List<String>,
        blackList: List<String>
    ): String {
        // Arguments are passed unchanged and in their declared order, nullable time bounds
        // included, and the resulting string is returned as is.
        return proposalRepositoryImpl.buildQuery(
            id,
            consented,
            purposes,
            fromTime,
            toTime,
            whiteList,
            blackList
        )
    }


}
