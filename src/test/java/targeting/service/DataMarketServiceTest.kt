package targeting.service

import advertise.service.AdvertiseService
import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.advertise.AdvertiseApiV2
import app.advertise2.AdvertiseRepository
import app.auth5.AuthenticationApiImpl
import app.common.util.Base58
import app.common.util.DateDuration
import app.consent.ConsentStringRepository
import app.datamarket.DataMarketApiImpl
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import app.envconfig.EnvironmentVarProvider
import app.homebanner.HomeBannerApi
import app.mydata.MyDataEntityChecker
import app.proposal.ProposalRepositoryAdapter
import app.protocol.schema.Content
import app.protocol.schema.ContentDescription
import app.protocol.schema.ContentImageUrl
import app.protocol.schema.ProposalStatic
import app.protocol.schema.RewardPolicy
import app.protocol.schema.RewardTransactionContentForApp
import app.reward.RewardService
import app.reward2.ProposalRepositoryImpl
import app.reward2.ProposalFilter
import app.reward2.Result
import app.targeting.TargetingRepository
import app.ticket.api.TicketApiV2
import app.transaction.TransactionViewModel
import app.usecase.CredentialUsecase
import app.usecase.HomeUsecase
import app.usecase.RewardUsecase
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import auth2.AccessTokenRepository
import credential.UserCredential
import credentials.CredentialStore
import datamarket.DataMarketRepository
import feature.repository.homebanner.HomeBannerRepository
import fr.acinq.secp256k1.Secp256k1
import home.HomeService
import io.teltadex.myd.ui.transaction.worker.TransactionWorker
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmInstant
import io.teltadex.odmpass.core.model.entity.proposal.ProposalActiveClientEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalEntity
import io.teltadex.odmpass.core.model.entity.proposal.ProposalStaticEntity
import java.security.SecureRandom
import keystore.startKeyStore
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import net.ellazo.OpenApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import proposal.ProposalService
import proposal.api.ProposalApiImpl
import proposal.store.ProposalDao
import proposal3.DataMarketProposal
import proposal3.ProposalCategory
import proposal3.RewardStatus
import reward.repository.RewardRepository
import reward3.RewardHistoryApi
import standin.StandInServer
import userinfo.UserInfoRepository
import kotlin.time.Duration.Companion.days

// Against the stand-in server, through the services as the app joins them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataMarketServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer(port = 0).start()
    private val prefs = DelegatingPreferenceStore(EncryptedPreferences(app))
    private val store = CredentialStore(app, prefs)
    private val env = EnvironmentVarProvider(store)
    private val openApi = OpenApiClient(env)
    private val tokens = AccessTokenRepository(store, AuthenticationApiImpl(openApi))
    private val proposals = ProposalRepositoryImpl(ProposalApiImpl(openApi), ProposalDao(), prefs)
    private val market = DataMarketService(
        DataMarketRepository(DataMarketApiImpl(openApi), TicketApiV2(env), proposals), tokens,
        UserInfoRepository(), TargetingRepository(MyDataEntityChecker()), prefs,
    )
    private val advertise = AdvertiseService(tokens, AdvertiseRepository(AdvertiseApiV2(env)))

    init {
        startKeyStore(app)
        val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
        // A data-market proposal (purpose 100, which the app asks the catalogue for) in place of the sample one.
        server.openApi.addProposal(ProposalStatic(
            proposalId = "P-0001", purpose = 100, notBefore = "2024-01-01T00:00:00Z", notAfter = "2099-01-01T00:00:00Z",
            content = Content(contentDescription = ContentDescription(title = "건강검진 데이터 제공"), contentImageUrl = ContentImageUrl(banner = "/cdn/images/banner.png")),
            rewardPolicy = RewardPolicy(amount = 300),
        ))
        runBlocking {
            store.saveCredential(UserCredential(did = "did:myd:9", besuAddress = "0x9", privateKey = Base58.encodeBase58(key), publicKey = Base58.encodeBase58(Secp256k1.pubkeyCreate(key))))
            ProposalService(proposals, tokens).fetchAll(true)
        }
    }

    @After
    fun stop() = server.stop()

    @Test
    fun catalogueIsSyncedAndPointsAreCounted() = runBlocking {
        assertTrue(ProposalDao().getAll().any { it.proposalId == "P-0001" })
        assertEquals("건강검진 데이터 제공", ProposalDao().findByQuery("proposalId == 'P-0001'").single().static?.content?.description?.title)

        val now = Clock.System.now()
        server.openApi.rewards.getOrPut("did:myd:9") { java.util.concurrent.CopyOnWriteArrayList() } +=
            listOf(300L, 200L).map { RewardTransactionContentForApp(amount = it, createdAt = now.minus(1.days).toString(), category = "Data Market") }
        val points = RewardUsecase(RewardService(store, tokens, RewardRepository(RewardHistoryApi(openApi)))).getRewardStatus(DateDuration.FOR_ONE_YEAR).getOrThrow()
        assertEquals(500L to 500L, points.balance to points.totalRewards)
    }

    @Test
    fun bannersAreFilteredAndAdsReported() = runBlocking {
        val home = HomeService(store, HomeBannerRepository(HomeBannerApi(env, openApi), proposals), tokens, ProposalRepositoryAdapter(proposals), ConsentStringRepository(proposals))
        // The landing card has no image, so only the proposal's banner stays, its link carrying the user.
        val banners = home.fetchHomeBanner2()
        assertEquals(listOf("P-0001"), banners.map { it.proposalId })
        assertTrue(banners.single().landingUrl.contains("did=did:myd:9&"))

        assertTrue(advertise.exposeProposalBanner("P-0001") && advertise.clickProposalBanner("P-0001"))
        assertEquals(1 to 1, server.openApi.adExposures["P-0001"]?.get() to server.openApi.adClicks["P-0001"]?.get())
        assertEquals("/cdn/images/banner.png", advertise.getProposalBanner("P-0001").value?.fileUrl)
    }

    @Test
    fun aTicketIsIssuedAndSalesAreListedWithTheirStatus() = runBlocking {
        val credential = store.loadCredential().copy(accessToken = tokens.refreshIfNecessary().value)
        assertTrue(proposals.issueTicket("P-0001", credential) is Result.Success)
        // A second ticket for the same proposal is refused.
        assertTrue(proposals.issueTicket("P-0001", credential) is Result.Error)

        // A ticket whose proposal has ended without a reward is expired.
        ProposalDao().upsertAll(ProposalFilter.All, realmListOf(ProposalEntity().apply {
            proposalId = "P-0099"
            static = ProposalStaticEntity().apply { proposalId = "P-0099"; purpose = 100; notAfter = RealmInstant.from(1_600_000_000, 0) }
            activeClient = ProposalActiveClientEntity().apply { proposalId = "P-0099"; proposalStatus = 3; issuedAt = RealmInstant.from(1_590_000_000, 0) }
        }))
        assertEquals(mapOf("P-0001" to RewardStatus.WAITING, "P-0099" to RewardStatus.EXPIRED), market.getLocalReceipts().associate { it.proposalId to it.status })
        assertEquals(1, market.refreshTicketIssueCount())
    }

    @Test
    fun aSaleIssuesATicketAndUploadsTheSelectedData() = runBlocking {
        server.openApi.addProposal(ProposalStatic(proposalId = "P-0002", purpose = 100, notBefore = "2024-01-01T00:00:00Z", notAfter = "2099-01-01T00:00:00Z", rewardPolicy = RewardPolicy(amount = 100)))
        val usecase = CredentialUsecase(store, market, advertise)
        assertTrue(usecase.verifyCredential("P-0002", server.baseUrl.removeSuffix("/"), """[{"schema":"UserInfo","query":"*"}]""", "건강검진").getOrThrow())
        // The upload came under the issued ticket and rewarded the sale; a second sale is refused.
        assertTrue(server.openApi.uploads.containsKey("did:myd:9/P-0002"))
        assertTrue(usecase.verifyCredential("P-0002", server.baseUrl.removeSuffix("/"), "[]", "건강검진").isFailure)
    }

    @Test
    fun theWorkerSellsInTheBackgroundAndTellsWhenDone() = runBlocking {
        server.openApi.addProposal(ProposalStatic(proposalId = "P-0003", purpose = 100, notBefore = "2024-01-01T00:00:00Z", notAfter = "2099-01-01T00:00:00Z", rewardPolicy = RewardPolicy(amount = 100)))
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val usecase = CredentialUsecase(store, market, advertise)
        val request = TransactionWorker.request("P-0003", server.baseUrl.removeSuffix("/"), """[{"schema":"UserInfo","query":"*"}]""")
        val worker = TestListenableWorkerBuilder.from(app, request).setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker = TransactionWorker(context, params, usecase)
        }).build() as TransactionWorker
        assertEquals(0, worker.doWork().outputData.getInt(TransactionWorker.RESULT_CODE, -1))
        assertTrue(server.openApi.uploads.containsKey("did:myd:9/P-0003"))
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(99) != null)
    }

    @Test
    fun theWorkerTellsNoSuccessWhenTheSaleFails() = runBlocking {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val usecase = CredentialUsecase(store, market, advertise)
        // No such proposal, so no ticket is issued and the sale fails.
        val request = TransactionWorker.request("P-0404", server.baseUrl.removeSuffix("/"), "[]")
        val worker = TestListenableWorkerBuilder.from(app, request).setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker = TransactionWorker(context, params, usecase)
        }).build() as TransactionWorker
        assertTrue(worker.doWork().outputData.getInt(TransactionWorker.RESULT_CODE, 0) != 0)
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(99) == null)
    }

    @Test
    fun proposalsAreFilteredByCategoryAndSorted() {
        val usecase = CredentialUsecase(store, market, advertise)
        val viewModel = TransactionViewModel(SavedStateHandle(mapOf("category" to "11", "order" to "02")), usecase, HomeUsecase(HomeService(store, HomeBannerRepository(HomeBannerApi(env, openApi), proposals), tokens, ProposalRepositoryAdapter(proposals), ConsentStringRepository(proposals))))
        val now = Clock.System.now()
        fun proposal(id: String, point: Int, category: String, valid: Boolean) = DataMarketProposal(id, id, now, now, now, "" to "", valid, 0, "", point, "", listOf(ProposalCategory(category)), "", 0)
        viewModel.applyFilterAndSort(listOf(
            proposal("low", 100, "110101", true), proposal("high", 900, "110102", true),
            proposal("ended", 5000, "110101", false), proposal("bank", 700, "100100", true),
        ))
        // Medical ("11") only, highest points first, proposals no longer valid last.
        assertEquals(listOf("high", "low", "ended"), viewModel.transactions.value!!.map { it.id })
    }
}
