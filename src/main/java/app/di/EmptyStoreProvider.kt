/*
 * Koin definition that returns a new ProposalDao on each call, taking nothing from the scope or
 * the parameters.
 */
package app.di

import proposal.store.ProposalDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class EmptyStoreProvider : Function2<Scope, ParametersHolder, ProposalDao> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ProposalDao {
        return ProposalDao()
    }
}
