/*
 * Builds a PincodeRequestApi for Koin, taking its environment variable provider from the resolving
 * scope and ignoring passed parameters.
 */
package app.di5

import api.security.PincodeRequestApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheFactory : (Scope, ParametersHolder) -> PincodeRequestApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PincodeRequestApi = PincodeRequestApi(
        environmentVarProvider = scope.get(),
    )
}
