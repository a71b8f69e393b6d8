/*
 * Builds the AccessTokenRepository for Koin from the CredentialStore and the Api found in the
 * calling scope. appModule registers it as a single, so both lookups run only once per container.
 */
package app.di

import app.auth5.Api
import auth2.AccessTokenRepository
import credentials.CredentialStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * `single { AccessTokenRepository(get(), get()) }`
 */
internal object AccessTokenRepositoryFactory:(Scope, ParametersHolder) -> AccessTokenRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccessTokenRepository {
        // The arguments are positional: the CredentialStore goes first and the Api second.
        return AccessTokenRepository(
            scope.get(
                qualifier = null,
                clazz = CredentialStore::class,
                parameters = null,
            ),
            scope.get(
                qualifier = null,
                clazz = Api::class,
                parameters = null,
            ),
        )
    }
}
