package proposal.store

import app.reward2.ProposalFilter
import io.teltadex.odmpass.core.model.entity.proposal.ProposalEntity
import iq.b_2
import realm.set.i2_2

/**
 * The stored proposals in core.realm.
 */
interface ProposalRepository {
    fun findByQuery(query: String): b_2<ProposalEntity>

    fun getAll(): b_2<ProposalEntity>

    suspend fun upsertAll(filter: ProposalFilter, entities: i2_2<ProposalEntity>)
}
