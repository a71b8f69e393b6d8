package app.di6

import app.bank.dao.StockDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Type: StockDao */
internal val StockDaoDefinition: Function2<Scope, ParametersHolder, StockDao> = { scope: Scope, context: ParametersHolder ->
    StockDao()
}
