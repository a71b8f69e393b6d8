/*
 * Constructs the internal RewardHistoryApi single with the shared OpenApiClient.
 * RewardRepositoryFactory consumes it when RewardRepository is first requested.
 */
package app.di

import net.ellazo.OpenApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reward3.RewardHistoryApi

/**
 * `single { RewardHistoryApi(get()) }`
 */
internal object RewardHistoryApiFactory:(Scope, ParametersHolder) -> RewardHistoryApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RewardHistoryApi {
        return RewardHistoryApi(
            openApi = scope.get(
                qualifier = null,
                clazz = OpenApiClient::class,
                parameters = null,
            ),
        )
    }
}
