package app.di6

import app.bank.dao.BankDao
import app.bank.dao.CardDao
import app.bank.dao.InsuranceDao
import app.bank.dao.StockDao
import finance.repository.FinanceRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Type: FinanceRepository */
val FinanceRepositoryDefinition: Function2<Scope, ParametersHolder, FinanceRepository> = { scope: Scope, context: ParametersHolder ->
    val bankDao = scope.get<BankDao>(qualifier = null, parameters = null)
    val cardDao = scope.get<CardDao>(qualifier = null, parameters = null)
    val stockDao = scope.get<StockDao>(qualifier = null, parameters = null)
    val insuranceDao = scope.get<InsuranceDao>(qualifier = null, parameters = null)
    FinanceRepository(bankDao, cardDao, stockDao, insuranceDao)
}
