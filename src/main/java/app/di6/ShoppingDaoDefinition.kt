package app.di6

import app.migration.shopping.ShoppingDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Type: ShoppingDao */
val ShoppingDaoDefinition: Function2<Scope, ParametersHolder, ShoppingDao> = { scope: Scope, context: ParametersHolder ->
    ShoppingDao()
}
