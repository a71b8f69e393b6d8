/*
 * Koin definition that builds GmoUrlService from four dependencies pulled out of the scope: the
 * credential store, access-token repository, GMO repository and environment provider.
 */
package app.di

import app.envconfig.EnvironmentVarProvider
import app.gmo3.GmoRepository
import app.gmo.GmoUrlService
import auth2.AccessTokenRepository
import credentials.CredentialStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GmoUrlServiceFactory : (Scope, ParametersHolder) -> GmoUrlService {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GmoUrlService {
        // Each scope.get() resolves by the declared type, and a missing definition makes Koin
        // throw before the service is constructed.
        val userCredentialStore: CredentialStore = scope.get()
        val accessTokenRepository: AccessTokenRepository = scope.get()
        val gmoRepository: GmoRepository = scope.get()
        val environmentVarProvider: EnvironmentVarProvider = scope.get()
        return GmoUrlService(
            userCredentialStore = userCredentialStore,
            accessTokenRepository = accessTokenRepository,
            gmoRepository = gmoRepository,
            environmentVarProvider = environmentVarProvider,
        )
    }
}
