/*
 * Defines a Koin module that builds the data market service and its targeting repository from
 * other definitions in the same container.
 */
package di

import app.datastore.DelegatingPreferenceStore
import app.mydata.MyDataEntityChecker
import app.targeting.TargetingRepository
import auth2.AccessTokenRepository
import datamarket.DataMarketRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module
import targeting.service.DataMarketService
import userinfo.UserInfoRepository

object ModuleHolder {
    val dataMarketModule = module {
        // Single: one TargetingRepository is created lazily and shared, including by every
        // DataMarketService built below.
        single<TargetingRepository> {
            TargetingRepository(get<MyDataEntityChecker>())
        }

        // Factory: each lookup builds a new DataMarketService, and a store named "PreferenceStore"
        // must be defined.
        factory<DataMarketService> {
            DataMarketService(
                dataMarketRepository = get<DataMarketRepository>(),
                accessTokenRepository = get<AccessTokenRepository>(),
                userInfoRepository = get<UserInfoRepository>(),
                targetingRepository = get<TargetingRepository>(),
                delegatingPreferenceStore = get<DelegatingPreferenceStore>(named("PreferenceStore"))
            )
        }
    }
}
