package app.di6

import app.bank.dao.BankDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Type: BankDao */
val BankDaoDefinition: Function2<Scope, ParametersHolder, BankDao> = { scope: Scope, context: ParametersHolder ->
    BankDao()
}
