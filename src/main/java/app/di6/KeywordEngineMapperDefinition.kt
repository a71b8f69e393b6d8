package app.di6

import app.mapper2.KeywordEngineMapper
import app.migration.shopping.KeywordEngineDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Type: KeywordEngineMapper */
val KeywordEngineMapperDefinition: Function2<Scope, ParametersHolder, KeywordEngineMapper> = { scope: Scope, context: ParametersHolder ->
    val dao = scope.get<KeywordEngineDao>(qualifier = null, parameters = null)
    KeywordEngineMapper(dao)
}
