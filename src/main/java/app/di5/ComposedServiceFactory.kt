/*
 * Builds a ScreenLockService from five dependencies, each resolved by its type from the Koin
 * scope. Because it is registered as a factory, a new service is made for every lookup.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.screenlock.ScreenLockService

object ComposedServiceFactory: Function2<Scope, ParametersHolder, ScreenLockService> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ScreenLockService =
        ScreenLockService(
            credentialStore = p1.get(),
            screenLockPasswordStore = p1.get(),
            accessTokenRepository = p1.get(),
            userInfoRepository = p1.get(),
            securityRepository = p1.get(),
        )
}
