package app.di6

import app.mapper2.KeywordEngineMapper
import app.shopping.sync.KeywordRankingService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Type: KeywordRankingService */
val KeywordRankingServiceFactory: Function2<Scope, ParametersHolder, KeywordRankingService> = { scope: Scope, context: ParametersHolder ->
    val mapper = scope.get<KeywordEngineMapper>(qualifier = null, parameters = null)
    KeywordRankingService(mapper)
}
