/*
 * Koin wiring for the data layer, with seventeen singletons for the entity checker and the
 * user-info, finance, medical, shopping and keyword-engine DAOs, repositories and mappers, and
 * five factories for the finance, medical, shopping and keyword-ranking services plus the
 * migration repository. Each entry hands construction to a named definition object, so what gets
 * built and what it pulls from the scope is decided there, not here. Koin builds an entry only
 * when it is first requested, not in the order listed, so reordering these lines does not change
 * construction order.
 */
package app.di6

import app.mydata.MyDataEntityChecker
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
import userinfo.UserInfoRepository

/**
 * Koin module: single entries are built once and shared by every caller, factory entries are built
 * anew on each lookup. Each definition takes what its constructor needs from the scope; nothing is
 * resolved through Koin parameters.
 */
val appModule: Module = module {
  // Each entry is keyed by its type argument, so callers must ask Koin for exactly that type and
  // not for whatever concrete class the definition returns.
  single<MyDataEntityChecker>(definition = MyDataEntityCheckerDefinition)
  single<UserInfoDao>(definition = UserInfoDaoDefinition)
  single<UserInfoRepository>(definition = UserInfoRepositoryDefinition)
  single<FinanceApi>(definition = FinanceApiDefinition)
  single<BankDao>(definition = BankDaoDefinition)
  single<CardDao>(definition = CardDaoDefinition)
  single<InsuranceDao>(definition = InsuranceDaoDefinition)
  single<StockDao>(definition = StockDaoDefinition)
  single<FinanceRepository>(definition = FinanceRepositoryDefinition)
  // As a factory, every request for FinanceDataService gets a fresh instance, while the finance
  // DAOs and FinanceRepository registered above stay shared.
  factory<FinanceDataService>(definition = PreferenceStoreFactory)
  single<MedicalCheckupDao>(definition = ScreenSingleDefinition)
  single<CheckupMetaRepository>(definition = CheckupMetaRepositoryDefinition)
  single<MedicalRecordDao>(definition = MedicalRecordDaoDefinition)
  single<RecordMetaRepository>(definition = RecordMetaRepositoryDefinition)
  factory<MedicalDataService>(definition = MedicalDataServiceFactory)
  single<ShoppingDao>(definition = ShoppingDaoDefinition)
  single<ShoppingListMapper>(definition = ShoppingListMapperDefinition)
  factory<ShoppingDataService>(definition = ShoppingDataServiceFactory)
  single<KeywordEngineDao>(definition = KeywordEngineDaoDefinition)
  single<KeywordEngineMapper>(definition = KeywordEngineMapperDefinition)
  factory<KeywordRankingService>(definition = KeywordRankingServiceFactory)
  factory<MyDataMigrationRepository>(definition = MyDataMigrationRepositoryFactory)
}
