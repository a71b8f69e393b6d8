package app.di6

import app.migration.shopping.KeywordEngineDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Type: KeywordEngineDao */
val KeywordEngineDaoDefinition: Function2<Scope, ParametersHolder, KeywordEngineDao> = { scope: Scope, context: ParametersHolder ->
    KeywordEngineDao()
}
