package app.di6

import app.envconfig.EnvironmentVarProvider
import finance2.FinanceApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Type: FinanceApi */
val FinanceApiDefinition: Function2<Scope, ParametersHolder, FinanceApi> = { scope: Scope, context: ParametersHolder ->
    val environmentVarProvider = scope.get<EnvironmentVarProvider>(qualifier = null, parameters = null)
    FinanceApi(environmentVarProvider)
}
