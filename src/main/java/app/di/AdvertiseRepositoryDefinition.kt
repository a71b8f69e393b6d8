/*
 * Koin definition that wraps the scope's AdvertiseApiV2 in a new AdvertiseRepository; the API must
 * be registered, or scope.get() throws.
 */
package app.di

import app.advertise.AdvertiseApiV2
import app.advertise2.AdvertiseRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdvertiseRepositoryDefinition : (Scope, ParametersHolder) -> AdvertiseRepository {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AdvertiseRepository {
        val apiV2: AdvertiseApiV2 = scope.get()
        return AdvertiseRepository(advertiseApiV2 = apiV2)
    }
}
