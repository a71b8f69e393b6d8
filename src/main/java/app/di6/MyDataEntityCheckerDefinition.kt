package app.di6

import app.mydata.MyDataEntityChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Type: MyDataEntityChecker */
val MyDataEntityCheckerDefinition: Function2<Scope, ParametersHolder, MyDataEntityChecker> = { scope: Scope, context: ParametersHolder ->
    MyDataEntityChecker()
}
