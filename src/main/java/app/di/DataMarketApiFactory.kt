/*
 * Builds the DataMarketApiImpl that appModule exposes as DataMarketApi and hands it the
 * OpenApiClient single. The lookup passes no qualifier, so it uses the unnamed OpenApiClient
 * binding.
 */
package app.di

import app.datamarket.DataMarketApiImpl
import net.ellazo.OpenApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * `single<DataMarketApi> { DataMarketApiImpl(get()) }`
 */
object DataMarketApiFactory:(Scope, ParametersHolder) -> DataMarketApiImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataMarketApiImpl {
        return DataMarketApiImpl(
            openApi = scope.get(
                qualifier = null,
                clazz = OpenApiClient::class,
                parameters = null,
            )
        )
    }

}
