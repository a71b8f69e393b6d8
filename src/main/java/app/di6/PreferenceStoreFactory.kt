/*
 * Builds a FinanceDataService for Koin by resolving six dependencies from the given scope and
 * passing them to its constructor in that order. The DelegatingPreferenceStore is looked up under
 * the qualifier named "PreferenceStore", so a definition registered under exactly that name must
 * exist. The other five dependencies are resolved by type alone. The ParametersHolder argument is
 * never read.
 */
package app.di6

import app.datastore.DelegatingPreferenceStore
import app.envconfig.EnvironmentVarProvider
import credentials.CredentialStore
import finance.repository.FinanceRepository
import finance2.FinanceApi
import mydata.service.finance.FinanceDataService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import userinfo.UserInfoRepository

/**
 * If scope.get finds no matching definition, it throws, and the service is not built.
 */
val PreferenceStoreFactory: Function2<Scope, ParametersHolder, FinanceDataService> = { scope: Scope, context: ParametersHolder ->
    val delegatingPreferenceStore = scope.get<DelegatingPreferenceStore>(
        qualifier = named("PreferenceStore"),
        parameters = null
    )
    val financeApi = scope.get<FinanceApi>(qualifier = null, parameters = null)
    val credentialStore = scope.get<CredentialStore>(qualifier = null, parameters = null)
    val userInfoRepository = scope.get<UserInfoRepository>(qualifier = null, parameters = null)
    val financeRepository = scope.get<FinanceRepository>(qualifier = null, parameters = null)
    val environmentProvider = scope.get<EnvironmentVarProvider>(qualifier = null, parameters = null)
    FinanceDataService(delegatingPreferenceStore, financeApi, credentialStore, userInfoRepository, financeRepository, environmentProvider)
}
