package app.di

import app.advertise.AdvertiseApiV2
import app.api.ApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the API on the scope's ApiClient. Call-site parameters are not used.
 */
object AdvertiseApiV2Factory : (Scope, ParametersHolder) -> AdvertiseApiV2 {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AdvertiseApiV2 {
        val apiClient: ApiClient = scope.get()
        return AdvertiseApiV2(apiClient = apiClient)
    }
}
