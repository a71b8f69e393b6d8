/*
 * Constructs the MemberInfoRepository single with the shared OpenApiClient. GmoRepositoryFactory
 * depends on this binding, so the repository is built the first time either it or GmoRepository is
 * requested.
 */
package app.di

import api.memberinfo.MemberInfoRepository
import net.ellazo.OpenApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * `single { MemberInfoRepository(get()) }`
 */
object MemberInfoRepositoryFactory: (Scope, ParametersHolder) -> MemberInfoRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MemberInfoRepository {
        return MemberInfoRepository(
            openApi = scope.get(
                qualifier = null,
                clazz = OpenApiClient::class,
                parameters = null,
            ),
        )
    }
}
