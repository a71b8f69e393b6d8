/*
 * Reads and writes ProposalEntity objects in the realm that RealmSetup opens. Both reads call
 * QueryBuilder.findAll with a predicate string, and getAll uses TRUEPREDICATE to match every
 * object. upsertAll runs inside a block passed to r. It hands unseen proposals to p whole and, for
 * known ones, copies only the sub-objects the filter selects.
 */
package proposal.store

import app.reward2.ProposalFilter
import com.google.android.gms.internal.measurement.AppLogger
import query.QueryBuilder
import io.teltadex.odmpass.core.model.entity.proposal.ProposalEntity
import iq.b_2
import up.h_2
import up.k_2
import realm.set.i2_2

class ProposalDao : ProposalRepository {

    /**
     * Deferred so the realm opens on the first query or write, not when the DAO is constructed.
     */
    private val realmLazy: Lazy<h_2> = lazy {
        RealmSetup.realm
    }

    /**
     * query goes in as predicate text next to an empty argument array, so no values are bound
     * apart from the string itself.
     */
    override fun findByQuery(query: String): b_2<ProposalEntity> {
        return QueryBuilder.findAll(
            arrayOfNulls(0),
            0,
            this.realmLazy.value,
            ProposalEntity::class,
            query
        )
    }

    override fun getAll(): b_2<ProposalEntity> {
        return QueryBuilder.findAll(
            arrayOfNulls(0),
            0,
            this.realmLazy.value,
            ProposalEntity::class,
            "TRUEPREDICATE"
        )
    }

    override suspend fun upsertAll(filter: ProposalFilter, entities: i2_2<ProposalEntity>) {
        realmLazy.value.r {
            entities.forEach { proposal ->
                try {
                    // proposalId 는 쿼리 문자열에 넣지 않고 인자로 전달한다.
                    val existingResult = a(
                        ProposalEntity::class,
                        "proposalId == \$0",
                        proposal.proposalId
                    ).a()

                    if (existingResult.isEmpty()) {
                        p(proposal, k_2.ALL)
                    } else {
                        // A part is replaced only if the filter selects it and the incoming value
                        // is non-null, so a null never clears stored data. For example, filter
                        // {Static} updates static and leaves activeGlobal and activeClient as they
                        // were.
                        if (filter.contains(ProposalFilter.Static) && proposal.static != null) {
                            existingResult.firstOrNull()?.let { it.static = proposal.static }
                        }
                        if (filter.contains(ProposalFilter.ActiveGlobal) && proposal.activeGlobal != null) {
                            existingResult.firstOrNull()?.let { it.activeGlobal = proposal.activeGlobal }
                        }
                        if (filter.contains(ProposalFilter.ActiveClient) && proposal.activeClient != null) {
                            existingResult.firstOrNull()?.let { it.activeClient = proposal.activeClient }
                        }
                    }
                } catch (e: Exception) {
                    // The catch is per entity, so one failing proposal is logged and the loop goes
                    // on with the rest.
                    AppLogger.error("ProposalDao, upsert()", e)
                }
            }
        }
    }
}
