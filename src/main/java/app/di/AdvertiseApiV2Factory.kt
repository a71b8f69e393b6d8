/*
 * Koin definition that builds an AdvertiseApiV2 from the EnvironmentVarProvider found in the given
 * scope.
 */
package app.di

import app.advertise.AdvertiseApiV2
import app.envconfig.EnvironmentVarProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AdvertiseApiV2Factory : (Scope, ParametersHolder) -> AdvertiseApiV2 {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AdvertiseApiV2 {
        // Koin throws here when no EnvironmentVarProvider definition is registered.
        val environmentVarProvider: EnvironmentVarProvider = scope.get()
        return AdvertiseApiV2(environmentVarProvider = environmentVarProvider)
    }
}
