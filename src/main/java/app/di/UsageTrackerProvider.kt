/*
 * Koin definition that builds a ProposalApiImpl, resolving its one constructor argument from the
 * scope by type.
 */
package app.di

import proposal.api.ProposalApiImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UsageTrackerProvider : Function2<Scope, ParametersHolder, ProposalApiImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): ProposalApiImpl {
        return ProposalApiImpl(
            scope.get()
        )
    }
}
