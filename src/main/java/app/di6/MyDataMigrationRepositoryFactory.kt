package app.di6

import app.bank.dao.BankDao
import app.bank.dao.CardDao
import app.bank.dao.InsuranceDao
import app.bank.dao.StockDao
import app.datasource.medical.MedicalCheckupDao
import app.datasource.medical.MedicalRecordDao
import app.migration.repository.MyDataMigrationRepository
import app.migration.shopping.KeywordEngineDao
import app.migration.shopping.ShoppingDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import userinfo.UserInfoDao

/** Type: MyDataMigrationRepository */
val MyDataMigrationRepositoryFactory: Function2<Scope, ParametersHolder, MyDataMigrationRepository> = { scope: Scope, context: ParametersHolder ->
    val userInfoDao = scope.get<UserInfoDao>(qualifier = null, parameters = null)
    val medicalCheckupDao = scope.get<MedicalCheckupDao>(qualifier = null, parameters = null)
    val medicalRecordDao = scope.get<MedicalRecordDao>(qualifier = null, parameters = null)
    val bankDao = scope.get<BankDao>(qualifier = null, parameters = null)
    val cardDao = scope.get<CardDao>(qualifier = null, parameters = null)
    val stockDao = scope.get<StockDao>(qualifier = null, parameters = null)
    val insuranceDao = scope.get<InsuranceDao>(qualifier = null, parameters = null)
    val shoppingDao = scope.get<ShoppingDao>(qualifier = null, parameters = null)
    val keywordEngineDao = scope.get<KeywordEngineDao>(qualifier = null, parameters = null)
    MyDataMigrationRepository(userInfoDao, medicalCheckupDao, medicalRecordDao, bankDao, cardDao, stockDao, insuranceDao, shoppingDao, keywordEngineDao)
}
