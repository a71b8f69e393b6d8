package app.di6

import app.mapper2.ShoppingListMapper
import app.shopping.sync.ShoppingDataService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Type: ShoppingDataService */
val ShoppingDataServiceFactory: Function2<Scope, ParametersHolder, ShoppingDataService> = { scope: Scope, context: ParametersHolder ->
    val mapper = scope.get<ShoppingListMapper>(qualifier = null, parameters = null)
    ShoppingDataService(mapper)
}
