/*
 * Creates the GmoRepository single on top of the MemberInfoRepository single, which in turn wraps
 * the OpenApiClient. The repository is passed as the only constructor argument, by position.
 */
package app.di

import api.memberinfo.MemberInfoRepository
import app.gmo3.GmoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * `single { GmoRepository(get()) }`
 */
object GmoRepositoryFactory:(Scope, ParametersHolder) -> GmoRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GmoRepository {
        return GmoRepository(
            scope.get(
                qualifier = null,
                clazz = MemberInfoRepository::class,
                parameters = null,
            )
        )
    }
}
