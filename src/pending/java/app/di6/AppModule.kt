package app.di6

import checker.DataEntityChecker
import finance2.FinanceApi
import app.bank.dao.BankDao
import app.bank.dao.CardDao
import app.bank.dao.InsuranceDao
import app.bank.dao.StockDao
import finance.repository.FinanceRepository
import mydata.service.finance.FinanceDataService
import app.datasource.medical.MedicalCheckupDao
import app.datasource.medical.MedicalRecordDao
import app.health2.CheckupMetaRepository
import app.health2.RecordMetaRepository
import medicaldata.MedicalDataService
import app.migration.repository.MyDataMigrationRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import app.migration.shopping.KeywordEngineDao
import app.migration.shopping.ShoppingDao
import app.mapper2.KeywordEngineMapper
import app.mapper2.ShoppingListMapper
import app.shopping.sync.KeywordRankingService
import app.shopping.sync.ShoppingDataService
import userinfo.UserInfoDao
import userrepository.UserInfoRepository

/**
 * Koin module: single entries are built once and shared by every caller, factory entries are built
 * anew on each lookup. Every constructor here takes no arguments, so nothing is resolved through
 * Koin parameters.
 */
val appModule: Module = module {
  single<DataEntityChecker> { DataEntityChecker() }
  single<UserInfoDao> { UserInfoDao() }
  single<UserInfoRepository> { UserInfoRepository() }
  single<FinanceApi> { FinanceApi() }
  single<BankDao> { BankDao() }
  single<CardDao> { CardDao() }
  single<InsuranceDao> { InsuranceDao() }
  single<StockDao> { StockDao() }
  single<FinanceRepository> { FinanceRepository() }
  // A factory, so each injection point gets its own FinanceDataService, while the DAOs and
  // repository above stay shared.
  factory<FinanceDataService> { FinanceDataService() }
  single<MedicalCheckupDao> { MedicalCheckupDao() }
  single<CheckupMetaRepository> { CheckupMetaRepository() }
  single<MedicalRecordDao> { MedicalRecordDao() }
  single<RecordMetaRepository> { RecordMetaRepository() }
  // Like the finance service, MedicalDataService is a factory, so it is not shared between
  // callers.
  factory<MedicalDataService> { MedicalDataService() }
  single<ShoppingDao> { ShoppingDao() }
  single<ShoppingListMapper> { ShoppingListMapper() }
  factory<ShoppingDataService> { ShoppingDataService() }
  single<KeywordEngineDao> { KeywordEngineDao() }
  single<KeywordEngineMapper> { KeywordEngineMapper() }
  factory<KeywordRankingService> { KeywordRankingService() }
  // The migration repository is a factory too, so each request for it creates a fresh instance.
  factory<MyDataMigrationRepository> { MyDataMigrationRepository() }
}
