package app.startup

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import api.security.PincodeRequestApi
import api.security.QualeNiaApi
import app.auth5.AuthenticationApiImpl
import app.bank.dao.BankDao
import app.bank.dao.CardDao
import app.bank.dao.InsuranceDao
import app.bank.dao.StockDao
import app.common.util.Base58
import app.coupon2.ApiClientHolder
import app.datamarket.DataMarketApiImpl
import app.datasource.medical.MedicalCheckupDao
import app.datasource.medical.MedicalRecordDao
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import app.envconfig.EnvironmentVarProvider
import app.health2.CheckupMetaRepository
import app.health2.RecordMetaRepository
import app.launch.LocalConfigHolder
import app.launch.SharedConfigHolder
import app.mapper2.KeywordEngineMapper
import app.mapper2.ShoppingListMapper
import app.migration.LegacyMigrator
import app.migration.repository.MyDataMigrationRepository
import app.migration.shopping.KeywordEngineDao
import app.migration.shopping.ShoppingDao
import app.mydata.MyDataEntityChecker
import app.notice.NoticeItem
import app.notice.NoticeResponse
import app.notice2.NoticeService
import app.notice3.NoticeApiV2
import app.notice4.RealmHolder
import app.protocol.schema.ProposalActiveClient
import app.protocol.schema.ProtocolSchema
import app.push2.PushApiV2
import app.push3.PushRepository
import app.reward2.ProposalRepositoryImpl
import app.screenlock.ScreenLockService
import app.statistics.StatisticsService
import app.statistics2.StatisticsApiV2
import app.targeting.TargetingRepository
import app.ticket.api.TicketApiV2
import app.usecase.MarketIntentFactory
import app.usecase.MyDataMigrationUsecase
import app.usecase.StartupUsecase
import app.version.AppVersionConfigService
import auth2.AccessTokenRepository
import credential.ApplicationInfo
import credential.LegacyAppInfo
import credential.UserCredential
import credentials.CredentialStore
import datamarket.DataMarketRepository
import finance.repository.FinanceRepository
import fr.acinq.secp256k1.Secp256k1
import io.realm.Realm
import keystore.startKeyStore
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import migration.MigrationManager
import net.ellazo.OpenApiClient
import notice.NoticeRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import proposal.ProposalService
import proposal.api.ProposalApiImpl
import proposal.store.ProposalDao
import reward.repository.RewardRepository
import reward3.RewardHistoryApi
import repository.RewardMetaService
import repository.StatisticsRepository
import repository2.SecurityRepository
import screenlock.ScreenLockPassword
import screenlock.ScreenLockPasswordStore
import security.keypad.QualeNiaService
import standin.StandInServer
import targeting.service.DataMarketService
import update.UpdateNotificationConfig
import updatenotification.UpdateNotificationConfigRepository
import userinfo.UserInfoDao
import userinfo.UserInfoRepository
import java.security.SecureRandom
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap

// The startup runs against the stand-in server and ends where the stored state calls for.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupViewModelTest {
    @get:Rule
    val cdn = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication()
    private val server by lazy { StandInServer(port = 0, filesDir = cdn.root).start() }
    private val prefs by lazy { startKeyStore(app); DelegatingPreferenceStore(EncryptedPreferences(app)) }
    private val store by lazy { CredentialStore(app, prefs) }
    private val lock by lazy { ScreenLockPasswordStore(prefs) }

    private fun viewModel(): StartupViewModel {
        server
        val env = EnvironmentVarProvider(store)
        val openApi = OpenApiClient(env)
        val migration = MyDataMigrationUsecase(MigrationManager(
            MyDataMigrationRepository(UserInfoDao(), MedicalCheckupDao(), MedicalRecordDao(), BankDao(), CardDao(), StockDao(), InsuranceDao(), ShoppingDao(), KeywordEngineDao()),
            LegacyMigrator(ApiClientHolder(), servicecenter3.ServiceCenterDao())))
        return StartupViewModel(startupUsecase(store, prefs, lock), migration, MarketIntentFactory(UpdateNotificationConfigRepository(AppVersionConfigService(env, openApi))))
    }

    // Starts the startup as the splash does once the local server is ready, and waits for what it settles on.
    private fun <T> StartupViewModel.start(outcome: StartupViewModel.() -> T?): T {
        viewModelScope.launch { StartCoroutine(app, this@start, "") }
        repeat(1000) {
            // The steps wait a little between them (delay on the main looper), so its clock moves on too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            outcome()?.let { return it }
            Thread.sleep(10)
        }
        error("the startup settled on nothing")
    }

    private fun StartupViewModel.route() = start { migrationFlow.value?.takeIf { it >= StartupStep.GoFullMigration } }

    private fun register(appKey: String = "app-5") {
        val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
        runBlocking {
            store.saveCredential(UserCredential(did = "did:myd:5", besuAddress = "0x5", privateKey = Base58.encodeBase58(key),
                publicKey = Base58.encodeBase58(Secp256k1.pubkeyCreate(key)), applicationInfo = ApplicationInfo(appKey = appKey)))
        }
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aFreshInstallGoesToConfirmUser() {
        assertEquals(StartupStep.GoPartialMigration, viewModel().route())
    }

    @Test
    fun aLegacyUserIsGuidedToTheMigrationAndOneWithoutAppKeyToSignUp() {
        Realm.init(app) // as MyDApplication does, for the legacy stores the migration reads
        runBlocking { store.saveCredential(UserCredential(legacyAppInfo = LegacyAppInfo(did = "did:myd2:1", privateKey = "legacy"))) }
        assertEquals(StartupStep.GoFullMigration, viewModel().route())

        register(appKey = "")
        assertEquals(StartupStep.GoWebView_signup, viewModel().route())
    }

    @Test
    fun aRegisteredUserLandsHomeWithItsTicketsCountedAndALockedOneAtTheLock() {
        register()
        server.openApi.tickets["P-1"] = ConcurrentHashMap(mapOf("did:myd:5" to ProposalActiveClient()))
        val home = viewModel()
        assertEquals(StartupStep.Complete, home.route())
        assertEquals(1, home.totalIssueCount.value)

        runBlocking { lock.setPassword(ScreenLockPassword("1234", true)) }
        assertEquals(StartupStep.GoScreenLock, viewModel().route())
    }

    @Test
    fun aForcedUpdateOrASystemNoticeHoldsTheStartup() {
        cdn.root.resolve("cdn/appversion").mkdirs()
        cdn.root.resolve("cdn/appversion/pub.pb").writeBytes(ProtocolSchema.ADAPTER.encode(
            ProtocolSchema(androidVersion = "240401001", forceUpdate = true, androidStoreUrl = "market://details?id=io.teltadex.myd")))
        val update = viewModel()
        assertEquals(true, update.start<UpdateNotificationConfig> { dataFlow.value }.forceUpdate)
        assertNull(update.migrationFlow.value)

        cdn.root.resolve("cdn/samplecorp").mkdirs()
        cdn.root.resolve("cdn/samplecorp/system.json").writeText(Json.encodeToString(NoticeResponse.serializer(), NoticeResponse(items = listOf(
            NoticeItem(id = 9, title = "점검 안내", platform = "aos", notBefore = "2000-01-01T00:00+00:00", notAfter = "2999-01-01T00:00+00:00")))))
        val notice = viewModel()
        assertEquals("점검 안내", notice.start { updateCheckFlow.value }.title)
        assertNull(notice.dataFlow.value)
    }
}

// The startup use case as the app joins it, on the stand-in server's addresses (the onboarding test holds one too).
internal fun startupUsecase(store: CredentialStore, prefs: DelegatingPreferenceStore, lock: ScreenLockPasswordStore): StartupUsecase {
    val env = EnvironmentVarProvider(store)
    val openApi = OpenApiClient(env)
    val tokens = AccessTokenRepository(store, AuthenticationApiImpl(openApi))
    val proposals = ProposalRepositoryImpl(ProposalApiImpl(openApi), ProposalDao(), prefs)
    val users = UserInfoRepository()
    val security = SecurityRepository(PincodeRequestApi(env), QualeNiaApi(env))
    val statistics = StatisticsService(store, tokens, users, PushRepository(store, UserInfoDao(), PushApiV2(env)),
        repository.StatisticsService(SharedConfigHolder()), FinanceRepository(BankDao(), CardDao(), StockDao(), InsuranceDao()),
        ShoppingListMapper(ShoppingDao()), KeywordEngineMapper(KeywordEngineDao()), CheckupMetaRepository(MedicalCheckupDao()),
        RecordMetaRepository(MedicalRecordDao()), RewardRepository(RewardHistoryApi(openApi)), RewardMetaService(LocalConfigHolder()),
        StatisticsRepository(StatisticsApiV2(env)))
    return StartupUsecase(store, tokens, ProposalService(proposals, tokens),
        DataMarketService(DataMarketRepository(DataMarketApiImpl(openApi), TicketApiV2(env), proposals), tokens, users, TargetingRepository(MyDataEntityChecker()), prefs),
        statistics, ScreenLockService(store, lock, tokens, users, security), users, QualeNiaService(prefs, security),
        NoticeService(NoticeRepository(NoticeApiV2(env), RealmHolder())))
}
