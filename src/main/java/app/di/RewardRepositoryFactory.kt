/*
 * Wraps the RewardHistoryApi single in the RewardRepository single, passing it as rewardApi.
 * RewardServiceFactory then hands this one repository to every RewardService it builds.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reward.repository.RewardRepository
import reward3.RewardHistoryApi

/**
 * `single { RewardRepository(get()) }`
 */
object RewardRepositoryFactory: (Scope, ParametersHolder) -> RewardRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RewardRepository {
        return RewardRepository(
            rewardApi = scope.get(
                qualifier = null,
                clazz = RewardHistoryApi::class,
                parameters = null,
            ),
        )
    }
}
