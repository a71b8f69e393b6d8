/*
 * Builds the ProposalService single from the ProposalRepositoryImpl single and the
 * AccessTokenRepository, both resolved by class without a qualifier.
 */
package app.di

import app.reward2.ProposalRepositoryImpl
import auth2.AccessTokenRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import proposal.ProposalService

/**
 * `single { ProposalService(get(), get()) }`
 */
object ProposalServiceFactory:(Scope, ParametersHolder) -> ProposalService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProposalService {
        return ProposalService(
            proposalRepositoryImpl = scope.get(
                qualifier = null,
                clazz = ProposalRepositoryImpl::class,
                parameters = null,
            ),
            accessTokenRepository = scope.get(
                qualifier = null,
                clazz = AccessTokenRepository::class,
                parameters = null,
            ),
        )
    }
}
