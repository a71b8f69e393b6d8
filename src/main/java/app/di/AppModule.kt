package app.di

import app.auth5.Api
import app.datamarket.DataMarketApi
import app.datastore.DataStoreSource
import app.datastore.DelegatingPreferenceStore
import app.envconfig.EnvironmentVarProvider
import app.gmo3.GmoRepository
import app.advertise.AdvertiseApiV2
import app.advertise2.AdvertiseRepository
import app.reward.RewardService
import app.reward2.ProposalRepositoryImpl
import app.ticket.api.TicketApiV2
import app.util.CommonUtils
import advertise.service.AdvertiseService
import api.memberinfo.MemberInfoRepository
import auth2.AccessTokenRepository
import certificates.AesCrypto
import certificates.ConfigFactory
import certificates.EcdhAgreement
import datamarket.DataMarketRepository
import keystore.DatabaseKeyStore
import kotlinx.coroutines.CoroutineScope
import net.ellazo.OpenApiClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import proposal.ProposalService
import proposal.api.ProposalApi
import proposal.store.ProposalRepository
import reward.repository.RewardRepository
import reward3.RewardHistoryApi

/**
 * Bindings resolve lazily on first get, so their order here does not matter. An unqualified get
 * must find an unqualified binding of the asked type, or Koin throws.
 */
val appModule = module {
    single<CoroutineScope>(
        qualifier = named("DefaultSupervisorScope"),
        definition = DefaultSupervisorScopeFactory
    )
    single<DataStoreSource>(
        qualifier = named("DataStore"),
        definition = SupervisorDataStoreFactoryProvider(),
    )
    // Both preference stores share one type, so callers must pass the matching named qualifier. An
    // unqualified get of DelegatingPreferenceStore matches neither.
    single<DelegatingPreferenceStore>(
        qualifier = named("EncryptedPreferenceStore"),
        definition = EncryptedDataStoreProvider()
    )
    single<DelegatingPreferenceStore>(
        qualifier = named("PreferenceStore"),
        definition = DataStoreBindingProvider()
    )
    single<DatabaseKeyStore>(
        definition = EncryptedPreferencesRepositoryProvider()
    )
    single<AesCrypto>(
        definition = ConfigSourceProvider()
    )
    single<EcdhAgreement>(
        definition = ConfigWrapperProvider()
    )
    single<ConfigFactory>(
        definition = ConfigFactoryProvider()
    )
    single<ProposalRepository>(definition = EmptyStoreProvider())
    single<ProposalApi>(definition = UsageTrackerProvider())
    single<ProposalRepositoryImpl>(definition = PreferenceStoreProvider())
    // Factory, not single: each get builds a new TicketApiV2, while singles that take one keep the
    // instance they got when first built.
    factory<TicketApiV2>(definition = ChatToolFactory)
    single<RewardHistoryApi>(
        definition = RewardHistoryApiFactory
    )
    single<RewardRepository>(
        definition = RewardRepositoryFactory
    )
    single<EnvironmentVarProvider>(definition = EnvironmentVarProviderFactory)
    single<OpenApiClient>(
        definition = OpenApiClientFactory
    )
    single<Api>(
        definition = AuthenticationApiFactory
    )
    single<AccessTokenRepository>(definition = AccessTokenRepositoryFactory)
    single<ProposalService>(
        definition = ProposalServiceFactory
    )
    single<DataMarketApi>(definition = DataMarketApiFactory)
    single<DataMarketRepository>(definition = DataMarketRepositoryFactory)
    // A new RewardService per get; its dependencies are singles and so are shared.
    factory<RewardService>(definition = RewardServiceFactory)
    single<MemberInfoRepository>(
        definition = MemberInfoRepositoryFactory
    )
    single<GmoRepository>(
        definition = GmoRepositoryFactory
    )
    // AdvertiseApiV2, AdvertiseService and CommonUtils are rebuilt on every get.
    factory<AdvertiseApiV2>(definition = AdvertiseApiV2Factory)
    factory<AdvertiseService>(definition = AdvertiseServiceFactory)
    single<AdvertiseRepository>(definition = AdvertiseRepositoryDefinition)
    factory<CommonUtils>(definition = CommonUtilsFactory)
}
