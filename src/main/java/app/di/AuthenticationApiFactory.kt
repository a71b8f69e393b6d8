/*
 * Produces the AuthenticationApiImpl that appModule binds as Api, passing it the shared
 * OpenApiClient. The OpenApiClient is resolved from the scope with no qualifier, and the caller's
 * parameters are ignored.
 */
package app.di

import app.auth5.AuthenticationApiImpl
import net.ellazo.OpenApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * `single<Api> { AuthenticationApiImpl(get()) }`
 */
object AuthenticationApiFactory:(Scope, ParametersHolder) -> AuthenticationApiImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthenticationApiImpl {
        return AuthenticationApiImpl(
            openApi = scope.get(
                qualifier = null,
                clazz = OpenApiClient::class,
                parameters = null,
            ),
        )
    }
}
