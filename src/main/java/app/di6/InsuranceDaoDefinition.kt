package app.di6

import app.bank.dao.InsuranceDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Type: InsuranceDao */
internal val InsuranceDaoDefinition: Function2<Scope, ParametersHolder, InsuranceDao> = { scope: Scope, context: ParametersHolder ->
    InsuranceDao()
}
