/*
 * Produces a new RewardService on each lookup, because appModule registers it with factory, and
 * resolves its three dependencies from the scope every time. The AccessTokenRepository and the
 * RewardRepository come back as the same shared singles, so services built at different times use
 * the same instances.
 */
package app.di

import app.reward.RewardService
import auth2.AccessTokenRepository
import credentials.CredentialStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import reward.repository.RewardRepository

/**
 * `factory { RewardService(get(), get(), get()) }`
 */
object RewardServiceFactory:(Scope, ParametersHolder) -> RewardService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RewardService {
        return RewardService(
            userCredentialStore = scope.get(
                qualifier = null,
                clazz = CredentialStore::class,
                parameters = null,
            ),
            accessTokenRepository = scope.get(
                qualifier = null,
                clazz = AccessTokenRepository::class,
                parameters = null,
            ),
            rewardRepository = scope.get(
                qualifier = null,
                clazz = RewardRepository::class,
                parameters = null,
            )
        )
    }
}
