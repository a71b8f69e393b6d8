/*
 * Creates the single OpenApiClient from the EnvironmentVarProvider. The authentication, data
 * market, member info and reward history factories all receive this one client. Dependencies
 * therefore run from CredentialStore to the provider to the client.
 */
package app.di

import app.envconfig.EnvironmentVarProvider
import net.ellazo.OpenApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * `single { OpenApiClient(get()) }`
 */
object OpenApiClientFactory:(Scope, ParametersHolder) -> OpenApiClient {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OpenApiClient {
        return OpenApiClient(
            environmentVarProvider = scope.get(
                qualifier = null,
                clazz = EnvironmentVarProvider::class,
                parameters = null,
            ),
        )
    }
}
