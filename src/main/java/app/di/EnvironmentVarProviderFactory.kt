/*
 * Builds the EnvironmentVarProvider single from the CredentialStore in the scope.
 * OpenApiClientFactory and ChatToolFactory both read this same provider, so it is resolved before
 * either of them can be built.
 */
package app.di

import app.envconfig.EnvironmentVarProvider
import credentials.CredentialStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * `single { EnvironmentVarProvider(get()) }`
 */
object EnvironmentVarProviderFactory:(Scope, ParametersHolder) -> EnvironmentVarProvider {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EnvironmentVarProvider {
        return EnvironmentVarProvider(
            userCredentialStore = scope.get(
                qualifier = null,
                clazz = CredentialStore::class,
                parameters = null,
            ),
        )
    }
}
