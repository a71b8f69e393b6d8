package app.di6

import app.bank.dao.CardDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Type: CardDao */
val CardDaoDefinition: Function2<Scope, ParametersHolder, CardDao> = { scope: Scope, context: ParametersHolder ->
    CardDao()
}
