/*
 * Builds a RewardMetaService around a rewardMetaDao resolved by type from the Koin scope, and
 * ignores call parameters.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.RewardMetaService

object SecondCacheRepoFactory: Function2<Scope, ParametersHolder, RewardMetaService> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RewardMetaService =
        RewardMetaService(
            rewardMetaDao = p1.get()
        )
}
