/*
 * Koin definition that assembles AdvertiseService from the scope's AccessTokenRepository and
 * AdvertiseRepository. Both must be resolvable; the repository can come from
 * AdvertiseRepositoryDefinition when that definition is bound.
 */
package app.di

import advertise.service.AdvertiseService
import app.advertise2.AdvertiseRepository
import auth2.AccessTokenRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdvertiseServiceFactory : (Scope, ParametersHolder) -> AdvertiseService {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AdvertiseService {
        val accessTokenRepository: AccessTokenRepository = scope.get()
        val advertiseRepository: AdvertiseRepository = scope.get()
        return AdvertiseService(
            accessTokenRepository = accessTokenRepository,
            advertiseRepository = advertiseRepository
        )
    }
}
