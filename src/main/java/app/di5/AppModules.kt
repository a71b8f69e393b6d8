/*
 * Registers a Koin module that maps each type to the object that builds it. Entries declared with
 * single are built on the first request and then shared. Entries declared with factory produce a
 * new object on every lookup, including lookups made from inside other builders. The builders in
 * this package receive the resolving Scope and fetch their own constructor arguments from it with
 * get(), so one lookup can fan out into a chain of further lookups. Resolution happens only when a
 * type is requested, so the order of lines inside the module does not constrain anything.
 */
package app.di5

import api.security.PincodeRequestApi
import api.security.QualeNiaApi
import app.backup.service.BackupService
import app.backup3.BackupManager
import app.coupon2.ApiClientHolder
import app.consent.ConsentStringRepository
import app.homebanner.HomeBannerApi
import app.jsbridge.JavaScriptBridgeService
import app.launch.LocalConfigHolder
import app.launch.SharedConfigHolder
import app.migration.LegacyMigrator
import app.notice2.NoticeService
import app.notice3.NoticeApi
import app.notice4.RealmHolder
import app.proposal.ProposalRepositoryAdapter
import app.push.PushService
import app.push2.PushApiV2
import app.push3.PushRepository
import app.screenlock.ScreenLockService
import repository2.SecurityRepository
import screenlock.ScreenLockPasswordStore
import app.statistics2.StatisticsApi
import app.version.AppVersionConfigService
import coupon.LegacyCouponRepository
import org.koin.dsl.module
import feature.repository.homebanner.HomeBannerRepository
import home.HomeService
import jira.request.ServiceCenterApi
import mydata.writer.MyDataBackupDao
import mydata.writer.StoreCouponMapper
import migration.MigrationManager
import notice.NoticeRepository
import repository.RewardMetaService
import repository.StatisticsRepository
import repository.StatisticsService
import repository.servicecenter.ServiceCenterRepository
import security.keypad.QualeNiaService
import servicecenter.result.ServiceCenterService
import servicecenter3.ServiceCenterDao
import updatenotification.UpdateNotificationConfigRepository

/**
 * Each definition argument is an object implementing Function2<Scope, ParametersHolder, T>, which
 * Kotlin accepts where Koin expects a Scope.(ParametersHolder) -> T lambda.
 */
val appModule = module {
    single<QualeNiaApi>(definition = AuthType)
    factory<PincodeRequestApi>(definition = CacheFactory)
    factory<StatisticsApi>(definition = StatisticsApiFactory)
    factory<PushApiV2>(definition = PushApiV2Factory)
    factory<ServiceCenterApi>(definition = ListBuilderHelper)
    factory<SharedConfigHolder>(definition = SharedConfigHolderFactory)
    factory<LocalConfigHolder>(definition = LocalConfigHolderFactory)
    // Two distinct StatisticsService types are bound: this one from the repository package, and
    // the fully qualified app.statistics one further down. Each resolves to its own builder.
    factory<StatisticsService>(definition = CacheRepoFactory)
    factory<RewardMetaService>(definition = SecondCacheRepoFactory)
    factory<StatisticsRepository>(definition = MapPresenter)
    factory<app.statistics.StatisticsService>(definition = ExtraLoader)
    factory<ApiClientHolder>(definition = TorberioListener)
    factory<LegacyCouponRepository>(definition = ProposalContent)
    factory<couponstore.LegacyCouponKeyStore>(definition = LegacyCouponKeyStoreFactory)
    factory<appinfostore.LegacyApplicationInfoStore>(definition = LegacyApplicationInfoStoreFactory)
    factory<coupondao.CouponDao>(definition = CouponDaoFactory)
    factory<JavaScriptBridgeService>(definition = BuildersKt)
    factory<SecurityRepository>(definition = HexConstants)
    factory<PushRepository>(definition = TorberioCompletionHandler)
    // The next four entries are singletons, so any state they hold is shared by every consumer for
    // the life of the container.
    single<ProposalRepositoryAdapter>(definition = ProposalRepositoryAdapterFactory)
    single<ConsentStringRepository>(definition = ReceiptItem)
    single<AppVersionConfigService>(definition = AppVersionConfigServiceFactory)
    single<UpdateNotificationConfigRepository>(definition = StoreSingletonFactory)
    factory<ScreenLockService>(definition = ComposedServiceFactory)
    factory<ScreenLockPasswordStore>(definition = ScreenLockPasswordStoreFactory)
    factory<PushService>(definition = StoreServiceFactory)
    factory<QualeNiaService>(definition = PreferenceStoreFactory)
    // These three form a chain. Resolving ServiceCenterService builds a new
    // ServiceCenterRepository, which in turn builds a new ServiceCenterApi and a new
    // ServiceCenterDao, because all of them are factories.
    factory<ServiceCenterDao>(definition = DefaultHolderFactory)
    factory<ServiceCenterRepository>(definition = ServiceCenterRepositoryFactory)
    factory<ServiceCenterService>(definition = ServiceCenterServiceFactory)
    factory<MyDataBackupDao>(definition = MyDataBackupDaoFactory)
    factory<StoreCouponMapper>(definition = StoreCouponMapperFactory)
    factory<BackupManager>(definition = BackupManagerFactory)
    factory<BackupService>(definition = PreferenceStoreFactory2)
    factory<HomeBannerApi>(definition = ContractRepositoryFactory)
    factory<HomeBannerRepository>(definition = StartupViewModel)
    factory<HomeService>(definition = HomeServiceFactory)
    factory<LegacyMigrator>(definition = EnterprisePromotionContent)
    factory<MigrationManager>(definition = MigrationManagerFactory)
    factory<NoticeApi>(definition = AppRepository)
    // RealmHolder is a single among factory neighbours, so one holder instance is shared by
    // everything that asks for it.
    single<RealmHolder>(definition = CollectionsKt)
    factory<NoticeRepository>(definition = NoticeRepositoryFactory)
    factory<NoticeService>(definition = NoticeServiceFactory)
}
