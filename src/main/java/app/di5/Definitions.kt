package app.di5

import api.security.PincodeRequestApi
import api.security.QualeNiaApi
import app.coupon2.ApiClientHolder
import app.consent.ConsentStringRepository
import app.homebanner.HomeBannerApi
import app.jsbridge.JavaScriptBridgeService
import app.launch.LocalConfigHolder
import app.launch.SharedConfigHolder
import app.migration.LegacyMigrator
import app.notice2.NoticeService
import app.notice3.NoticeApi
import app.notice3.NoticeApiV2
import app.notice4.RealmHolder
import app.proposal.ProposalRepositoryAdapter
import app.push2.PushApiV2
import app.push3.PushRepository
import app.statistics2.StatisticsApi
import app.statistics2.StatisticsApiV2
import app.version.AppVersionConfigService
import coupon.LegacyCouponRepository
import feature.repository.homebanner.HomeBannerRepository
import home.HomeService
import jira.request.ServiceCenterApi
import migration.MigrationManager
import notice.NoticeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import repository.StatisticsRepository
import repository2.SecurityRepository
import screenlock.ScreenLockPasswordStore

// The definitions appModule binds by these names, one object each: every dependency comes from the
// scope, the parameters are not read.

/** `single { QualeNiaApi(get()) }` */
object AuthType : (Scope, ParametersHolder) -> QualeNiaApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = QualeNiaApi(environmentVarProvider = scope.get())
}

/** `factory<StatisticsApi> { StatisticsApiV2(get()) }` */
object StatisticsApiFactory : (Scope, ParametersHolder) -> StatisticsApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = StatisticsApiV2(environmentVarProvider = scope.get())
}

/** `factory { PushApiV2(get()) }` */
object PushApiV2Factory : (Scope, ParametersHolder) -> PushApiV2 {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PushApiV2(environmentVarProvider = scope.get())
}

/** `factory { ServiceCenterApi(get()) }` */
internal object ListBuilderHelper : (Scope, ParametersHolder) -> ServiceCenterApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ServiceCenterApi(environmentVarProvider = scope.get())
}

/** `factory { SharedConfigHolder() }` */
object SharedConfigHolderFactory : (Scope, ParametersHolder) -> SharedConfigHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SharedConfigHolder()
}

/** `factory { LocalConfigHolder() }` */
object LocalConfigHolderFactory : (Scope, ParametersHolder) -> LocalConfigHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LocalConfigHolder()
}

/** `factory { StatisticsRepository(get()) }` */
object MapPresenter : (Scope, ParametersHolder) -> StatisticsRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = StatisticsRepository(statApi = scope.get())
}

/** `factory { app.statistics.StatisticsService(…) }` */
internal object ExtraLoader : (Scope, ParametersHolder) -> app.statistics.StatisticsService {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = app.statistics.StatisticsService(
        userCredentialStore = scope.get(),
        tokenRepository = scope.get(),
        userInfoRepository = scope.get(),
        pushRepository = scope.get(),
        launchHistoryRepository = scope.get(),
        financeRepository = scope.get(),
        shoppingRepository = scope.get(),
        keywordEngineRepository = scope.get(),
        medicalCheckupRepository = scope.get(),
        medicalRecordRepository = scope.get(),
        rewardRepository = scope.get(),
        rewardMetaRepository = scope.get(),
        userStatRepository = scope.get(),
    )
}

/** `factory { ApiClientHolder() }` */
object TorberioListener : (Scope, ParametersHolder) -> ApiClientHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ApiClientHolder()
}

/** `factory { LegacyCouponRepository(get(), get(), get()) }` */
object ProposalContent : (Scope, ParametersHolder) -> LegacyCouponRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LegacyCouponRepository(
        couponKeyStore = scope.get(),
        applicationInfoStore = scope.get(),
        couponDao = scope.get(),
    )
}

/** `factory { JavaScriptBridgeService(…) }` */
object BuildersKt : (Scope, ParametersHolder) -> JavaScriptBridgeService {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = JavaScriptBridgeService(
        userInfoRepository = scope.get(),
        pushService = scope.get(),
        userCredentialStore = scope.get(),
        screenLockPasswordStore = scope.get(),
        attestationService = scope.get(),
        couponRepository = scope.get(),
        accessTokenRepository = scope.get(),
        environmentVarProvider = scope.get(),
    )
}

/** `factory { SecurityRepository(get(), get()) }` */
object HexConstants : (Scope, ParametersHolder) -> SecurityRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SecurityRepository(
        pinCodeApi = scope.get<PincodeRequestApi>(),
        publicKeyAPi = scope.get<QualeNiaApi>(),
    )
}

/** `factory { PushRepository(get(), get(), get()) }` */
object TorberioCompletionHandler : (Scope, ParametersHolder) -> PushRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PushRepository(
        useCredentialStore = scope.get(),
        userInfoDao = scope.get(),
        pushApi = scope.get(),
    )
}

/** `single { ProposalRepositoryAdapter(get()) }` */
object ProposalRepositoryAdapterFactory : (Scope, ParametersHolder) -> ProposalRepositoryAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ProposalRepositoryAdapter(proposalRepositoryImpl = scope.get())
}

/** `single { ConsentStringRepository(get()) }` */
object ReceiptItem : (Scope, ParametersHolder) -> ConsentStringRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ConsentStringRepository(proposalRepositoryImpl = scope.get())
}

/** `single { AppVersionConfigService(get(), get()) }` */
object AppVersionConfigServiceFactory : (Scope, ParametersHolder) -> AppVersionConfigService {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        AppVersionConfigService(environmentVarProvider = scope.get(), openApi = scope.get())
}

/** `factory { HomeBannerRepository(get(), get()) }` */
object StartupViewModel : (Scope, ParametersHolder) -> HomeBannerRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        HomeBannerRepository(api = scope.get<HomeBannerApi>(), proposalRepositoryImpl = scope.get())
}

/** `factory { HomeService(…) }` */
object HomeServiceFactory : (Scope, ParametersHolder) -> HomeService {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = HomeService(
        userCredentialStore = scope.get(),
        homeBannerRepository = scope.get(),
        accessTokenRepository = scope.get(),
        friendsInvitationRepository = scope.get(),
        dailyAttendanceRepository = scope.get(),
    )
}

/** `factory { LegacyMigrator(get(), get()) }` */
object EnterprisePromotionContent : (Scope, ParametersHolder) -> LegacyMigrator {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        LegacyMigrator(couponDao = scope.get(), serviceCenterDao = scope.get())
}

/** `factory { MigrationManager(get(), get()) }` */
object MigrationManagerFactory : (Scope, ParametersHolder) -> MigrationManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        MigrationManager(myDataMigrationRepository = scope.get(), featureMigrationRepository = scope.get())
}

/** `factory<NoticeApi> { NoticeApiV2(get()) }` */
object AppRepository : (Scope, ParametersHolder) -> NoticeApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = NoticeApiV2(environmentVarProvider = scope.get())
}

/** `single { RealmHolder() }` */
object CollectionsKt : (Scope, ParametersHolder) -> RealmHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RealmHolder()
}

/** `factory { NoticeRepository(get(), get()) }` */
object NoticeRepositoryFactory : (Scope, ParametersHolder) -> NoticeRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = NoticeRepository(api = scope.get(), dao = scope.get())
}

/** `factory { NoticeService(get()) }` */
object NoticeServiceFactory : (Scope, ParametersHolder) -> NoticeService {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = NoticeService(repository = scope.get())
}

/** `factory { ScreenLockPasswordStore(get(named("EncryptedPreferenceStore"))) }`: the PIN store asked for by the screen lock and the bridge. */
object ScreenLockPasswordStoreFactory : (Scope, ParametersHolder) -> ScreenLockPasswordStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ScreenLockPasswordStore(preferenceStore = scope.get(named("EncryptedPreferenceStore")))
}

/** `factory { LegacyCouponKeyStore(get(named("EncryptedPreferenceStore"))) }`: the legacy app's coupon keys, in the encrypted preferences. */
object LegacyCouponKeyStoreFactory : (Scope, ParametersHolder) -> couponstore.LegacyCouponKeyStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        couponstore.LegacyCouponKeyStore(preferences = scope.get(named("EncryptedPreferenceStore")))
}

/** `factory { LegacyApplicationInfoStore(get(named("EncryptedPreferenceStore"))) }`: the legacy app's configuration, in the encrypted preferences. */
object LegacyApplicationInfoStoreFactory : (Scope, ParametersHolder) -> appinfostore.LegacyApplicationInfoStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        appinfostore.LegacyApplicationInfoStore(preferences = scope.get(named("EncryptedPreferenceStore")))
}

/** `factory { CouponDao() }` */
object CouponDaoFactory : (Scope, ParametersHolder) -> coupondao.CouponDao {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = coupondao.CouponDao()
}
