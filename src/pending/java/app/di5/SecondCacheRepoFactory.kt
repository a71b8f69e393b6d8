package app.di5

import parameter.InstanceContext
import scope.Scope2
import repository.RewardMetaService

object SecondCacheRepoFactory: Function2<Scope2, InstanceContext, RewardMetaService> {
    /**
     * Ignores p2; acra is resolved from p1, as in CacheRepoFactory.
     */
    override fun invoke(p1: Scope2, p2: InstanceContext): RewardMetaService =
        RewardMetaService(
            acra = p1.get()
        )
}
