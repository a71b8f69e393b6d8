/*
 * Assembles the DataMarketRepository single from three dependencies in the scope: the
 * DataMarketApi, a TicketApiV2 and the ProposalRepositoryImpl. The repository is created only
 * once, so it keeps the first TicketApiV2 it receives even though that type is registered as a
 * factory.
 */
package app.di

import app.datamarket.DataMarketApi
import app.reward2.ProposalRepositoryImpl
import app.ticket.api.TicketApiV2
import datamarket.DataMarketRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * `single { DataMarketRepository(get(), get(), get()) }`
 */
object DataMarketRepositoryFactory:(Scope, ParametersHolder)->DataMarketRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataMarketRepository {
        return DataMarketRepository(
            dataMarketApi = scope.get(
                qualifier = null,
                clazz = DataMarketApi::class,
                parameters = null,
            ),
            ticketApiV2 = scope.get(
                qualifier = null,
                clazz = TicketApiV2::class,
                parameters = null,
            ),
            proposalRepositoryImpl = scope.get(
                qualifier = null,
                clazz = ProposalRepositoryImpl::class,
                parameters = null,
            )
        )
    }
}
