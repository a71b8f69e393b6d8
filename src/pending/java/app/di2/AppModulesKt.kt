package app.di2

import app.di.AppModule
import app.di.DataStoreModules
import app.di.preference.FactoryStoreModule
import app.di.preference.SingletonStoreModule
import app.di.preference.ThirdStoreModule
import app.di3.DiModule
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
                userInfoRepository = get(),
                accessTokenRepository = get(),
                localeRepository = get(),
            )
        }
        factory {
            DataConnectUsecase(
                dataMarketService = get(),
                accessTokenRepository = get(),
                torberioGlobalPreference = get(),
            )
        }
        factory {
            AuthTokenProvider(
                accessTokenRepository = get(),
                torberioGlobalPreference = get(),
            )
        }
        factory { CertificateUsecase(certificateService = get()) }
        factory { MigrationUsecase(migrationService = get()) }
        factory { JavaScriptBridgeHolder(javaScriptBridgeService = get()) }
        factory { FinanceUsecase(financialSyncService = get()) }
        factory { QualeNiaFilterFactory(get()) }
        // These four services are passed by position, so their order must follow the DataServices
        // constructor. The explicit type arguments pin each lookup to one service.
        factory {
            DataServices(
                get<MedicalDataService>(),
                get<ShoppingDataService>(),
                get<FinanceDataService>(),
                get<KeywordRankingService>(),
            )
        }
        factory { RewardUsecase(rewardService = get()) }
        // None of these nine collaborators is defined in this file. Each one must come from one of
        // the modules in the list below, or resolving StartupUsecase fails when this factory runs.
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
            JavaScriptBridgeUsecase(javaScriptBridgeService = get(), statisticsService = get())
        }
        factory { JsBridgeUsecase(javaScriptBridgeService = get()) }
        factory { AuthStatusChecker(screenLockService = get()) }
        factory { PushUsecase(pushService = get(), statisticsService = get()) }
        factory { KeywordUsecase(keywordRankingService = get()) }
        factory { ServiceCenterHolder(serviceCenterService = get()) }
        factory { MyDataMigrationUsecase(migrationManager = get()) }
        factory { BackupUsecase(credentialStore = get(), backupService = get()) }
        factory { HomeUsecase(homeService = get()) }
        factory {
            MarketIntentFactory(updateNotificationConfigRepository = get())
        }
        factory { GmoUsecase(gmoUrlService = get()) }
        viewModel {
            FinanceViewModel(financeUsecase = get())
        }
        viewModel {
            // HttpServer, ProposalDependencies and ResourceUpdater are requested by explicit type.
            // The other two arguments rely on the parameter types to pick their definitions.
            ResourceServerViewModel(
                resourceServer = get<HttpServer>(),
                proposalDependencies = get<ProposalDependencies>(),
                staticPageRepository = get(),
                resourceUpdater = get<ResourceUpdater>(),
                environmentVarProvider = get(),
            )
        }
        viewModel {
            PushSettingViewModel(pushService = get())
        }
    }

/**
 * This list holds every module the container receives. None of the services and repositories that
 * builtModule's get() calls ask for is defined in this file, so those lookups rely on the other
 * entries.
 */
val modules = arrayListOf(AppModule.appModule, DataStoreModules.module)
    .apply {
        add(FactoryStoreModule.module)
        add(SingletonStoreModule.module)
        add(ModuleHolder.module)
        add(app.di6.AppModules.appModule)
        add(app.di6.AppModule.appModule)
        add(DiModule.appModule)
        add(app.di5.AppModules.appModule)
        add(ThirdStoreModule.module)
        add(app.di5.DataModules.appModule)
        add(BuildersKt.module)
        add(TorberioListener.instance)
        // Appended last, after all the modules that builtModule's lookups rely on.
        add(builtModule)
    }
