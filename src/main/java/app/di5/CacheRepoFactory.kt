/*
 * Builds the repository-package StatisticsService from a history DAO resolved by type from the
 * Koin scope, and ignores call parameters.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import repository.StatisticsService
import org.koin.core.scope.Scope

object CacheRepoFactory: Function2<Scope, ParametersHolder, StatisticsService> {
    override fun invoke(p1: Scope, p2: ParametersHolder): StatisticsService =
        StatisticsService(
            historyDao = p1.get(),
        )
}
