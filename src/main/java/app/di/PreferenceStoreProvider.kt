/*
 * Koin definition for ProposalRepositoryImpl. Its first two constructor arguments are resolved
 * from their inferred types with no qualifier, and the third is resolved through the
 * "PreferenceStore" qualifier.
 */
package app.di

import app.reward2.ProposalRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class PreferenceStoreProvider : Function2<Scope, ParametersHolder, ProposalRepositoryImpl> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ProposalRepositoryImpl {
        return ProposalRepositoryImpl(
            scope.get(),
            scope.get(),
            scope.get(
                qualifier = named(
                    "PreferenceStore"
                )
            )
        )
    }
}
