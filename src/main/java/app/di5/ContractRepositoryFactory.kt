/*
 * Creates a HomeBannerApi for Koin from the environment variable provider and open API resolved in
 * the calling scope; parameters go unused.
 */
package app.di5

import app.homebanner.HomeBannerApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContractRepositoryFactory : (Scope, ParametersHolder) -> HomeBannerApi {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeBannerApi {
        return HomeBannerApi(
            environmentVarProvider = scope.get(),
            openApi = scope.get()
        )
    }
}
