package app.di6

import app.mapper2.ShoppingListMapper
import app.migration.shopping.ShoppingDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Type: ShoppingListMapper */
val ShoppingListMapperDefinition: Function2<Scope, ParametersHolder, ShoppingListMapper> = { scope: Scope, context: ParametersHolder ->
    val dao = scope.get<ShoppingDao>(qualifier = null, parameters = null)
    ShoppingListMapper(dao)
}
