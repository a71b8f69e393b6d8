package app.di5

import parameter.InstanceContext
import repository.StatisticsService
import scope.Scope2

object CacheRepoFactory: Function2<Scope2, InstanceContext, StatisticsService> {
    /**
     * p2 is ignored; the single acra dependency is resolved from p1.
     */
    override fun invoke(p1: Scope2, p2: InstanceContext): StatisticsService =
        StatisticsService(
            acra = p1.get(),
        )
}
