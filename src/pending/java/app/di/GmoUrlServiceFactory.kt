package app.di

import app.api.ApiClient
import app.gmo.GmoUrlService
import auth2.AccessTokenRepository
import credentials.CredentialStore
import gmo.client.GmoServiceClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition that ignores its parameters. Every dependency comes from the scope, and
 * scope.get() throws at resolution if any of the four is unbound.
 */
object GmoUrlServiceFactory : (Scope, ParametersHolder) -> GmoUrlService {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GmoUrlService {
        val userCredentialStore: CredentialStore = scope.get()
        val accessTokenRepository: AccessTokenRepository = scope.get()
        val gmoServiceClient: GmoServiceClient = scope.get()
        val apiClient: ApiClient = scope.get()
        return GmoUrlService(
            userCredentialStore = userCredentialStore,
            accessTokenRepository = accessTokenRepository,
            gmoServiceClient = gmoServiceClient,
            apiClient = apiClient,
        )
    }
}
