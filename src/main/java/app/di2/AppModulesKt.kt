/*
 * Registers with Koin the use cases, view models and local web server objects that the app
 * resolves at runtime, and gathers that module with the other modules into one list. The module
 * below uses three lifetimes: factory builds a new instance on every resolution, single keeps one
 * instance per Koin container, and viewModel hands instances to Android's ViewModel store. Each
 * get() is resolved by type, and sometimes by qualifier, against every module in the list. So a
 * dependency that no listed module defines only fails when the definition that needs it is first
 * resolved.
 */
package app.di2

import app.di.appModule
import app.di.DataStoreModules
import app.di.preference.FactoryStoreModule
import app.di.preference.SingletonStoreModule
import app.di.preference.ThirdStoreModule
import app.di3.DiModule
import app.downloader.StaticPageRepository
import app.jsbridge.WebViewBridge
import app.resource.ResourceUpdater
import app.server2.HttpServer
import app.shopping.sync.KeywordRankingService
import app.shopping.sync.ShoppingDataService
import app.usecase.AuthStatusChecker
import app.usecase.AuthTokenProvider
import app.usecase.BackupUsecase
import app.usecase.CertificateUsecase
import app.usecase.CredentialUsecase
import app.usecase.DataConnectUsecase
import app.usecase.DataServices
import app.usecase.FinanceUsecase
import app.usecase.GmoUsecase
import app.usecase.HomeUsecase
import app.usecase.JavaScriptBridgeHolder
import app.usecase.JavaScriptBridgeUsecase
import app.usecase.JsBridgeUsecase
import app.usecase.KeywordUsecase
import app.usecase.MarketIntentFactory
import app.usecase.MigrationUsecase
import app.usecase.MyDataMigrationUsecase
import app.usecase.PushUsecase
import app.usecase.RewardUsecase
import app.usecase.ServiceCenterHolder
import app.usecase.StartupUsecase
import app.ui.fenmetec.FinanceViewModel
import app.webview.PushSettingViewModel
import app.webview.ResourceServerViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import di.ModuleHolder
import medicaldata.MedicalDataService
import mydata.service.finance.FinanceDataService
import proposal2.ProposalDependencies
import qualenia.QualeNiaFilterFactory

/**
 * Because this is a getter, every read calls module again and builds a new module. It is read
 * only once, below, when modules is initialized.
 */
private val builtModule
    get() = module {
        factory { WebViewBridge() }
        factory {
            CredentialUsecase(
                credentialStore = get(),
                dataMarketService = get(),
                advertiseService = get(),
            )
        }
        // The coroutine scope is looked up by the qualifier "DefaultSupervisorScope". Resolving
        // this use case fails unless a loaded module defines a scope under exactly that name.
        factory {
            DataConnectUsecase(
                coroutineScope = get(named("DefaultSupervisorScope")),
                torberioService = get(),
                medicalDataService = get(),
                shoppingDataService = get(),
                financeDataService = get(),
                keywordDataService = get(),
            )
        }
        factory {
            AuthTokenProvider(
                credentialStore = get(),
                accessTokenRepository = get(),
            )
        }
        factory { CertificateUsecase(x509CertManager = get(), environmentVarProvider = get()) }
        factory { MigrationUsecase(credentialStore = get(), legacyCredentialStore = get()) }
        factory { JavaScriptBridgeHolder(javaScriptBridgeService = get()) }
        factory { FinanceUsecase(financeDataService = get()) }
        factory { QualeNiaFilterFactory(get()) }
        // The type arguments pin which definition fills each positional parameter. The four values
        // must stay in the constructor's parameter order, because none of them is passed by name.
        factory {
            DataServices(
                get<MedicalDataService>(),
                get<ShoppingDataService>(),
                get<FinanceDataService>(),
                get<KeywordRankingService>(),
            )
        }
        factory { RewardUsecase(rewardService = get()) }
        factory {
            StartupUsecase(
                credentialStore = get(),
                accessTokenRepository = get(),
                proposalService = get(),
                dataMarketService = get(),
                statisticsService = get(),
                screenLockService = get(),
                userInfoRepository = get(),
                qualeNiaService = get(),
                noticeService = get(),
            )
        }
        factory {
            JavaScriptBridgeUsecase(jsBridgeService = get(), statisticsService = get())
        }
        factory { JsBridgeUsecase(jsBridgeService = get()) }
        factory { AuthStatusChecker(screenLockService = get()) }
        factory { PushUsecase(pushService = get(), pushRepository = get()) }
        factory { KeywordUsecase(keywordDataService = get()) }
        factory { ServiceCenterHolder(serviceCenterService = get()) }
        factory { MyDataMigrationUsecase(migrationService = get()) }
        factory { BackupUsecase(credentialStore = get(), backupService = get()) }
        factory { HomeUsecase(homeService = get()) }
        factory {
            MarketIntentFactory(updateNotificationConfigRepository = get())
        }
        factory { GmoUsecase(gmoService = get()) }
        // View models are declared with Koin's viewModel DSL, so screens obtain them through a
        // ViewModel owner instead of building them directly.
        viewModel {
            FinanceViewModel(financeUsecase = get())
        }
        viewModel {
            // The server and updater come from single definitions, so this view model shares them
            // with every other consumer. The ProposalDependencies passed as localApiRepository
            // comes from a factory and is built fresh each time.
            ResourceServerViewModel(
                httpServer = get<HttpServer>(),
                localApiRepository = get<ProposalDependencies>(),
                webResourceDownloaderAdapter = get(),
                webResourceUpdater = get<ResourceUpdater>(),
                environmentVarProvider = get(),
            )
        }
        viewModel {
            PushSettingViewModel(pushUsecase = get())
        }
        // The local web server and its bundle: the bundle is downloaded into files/web/ and
        // served from there.
        single { HttpServer(rootPath = "${androidContext().filesDir.path}/web/") }
        // The updater downloads into the same web/ folder that HttpServer serves, so updated files
        // are served from there. Its checksum file sits beside that folder, not inside it. Both
        // paths call androidContext(), which only works when Koin was started with an Android
        // context.
        single {
            ResourceUpdater(
                checksumFilePath = "${androidContext().filesDir.path}/checksum.sha384",
                downloadFilePath = "${androidContext().filesDir.path}/web/",
            )
        }
        single { StaticPageRepository() }
        // A factory, so each resolution builds a new ProposalDependencies from the current
        // credential store and repository.
        factory { ProposalDependencies(userCredentialStore = get(), proposalRepositoryImpl = get()) }
    }

/**
 * Starts the list with two modules, and apply then appends nine more, eleven in all, with
 * builtModule added last. Adding builtModule is the one place its getter is read.
 */
val modules = arrayListOf(appModule, DataStoreModules)
    .apply {
        add(FactoryStoreModule.module)
        add(SingletonStoreModule.module)
        add(ModuleHolder.dataMarketModule)
        // These modules are written with fully qualified names because app.di.appModule already
        // holds the short name appModule through its import.
        add(app.di6.certificateModule)
        add(app.di6.appModule)
        add(DiModule.appModule)
        add(app.di5.appModule)
        add(ThirdStoreModule.module)
        add(builtModule)
    }
