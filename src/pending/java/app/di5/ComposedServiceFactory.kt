package app.di5

import parameter.InstanceContext
import scope.Scope2
import app.screenlock.ScreenLockService

object ComposedServiceFactory: Function2<Scope2, InstanceContext, ScreenLockService> {
    /**
     * All five dependencies are p1 lookups without a qualifier; p2 is never read.
     */
    override fun invoke(p1: Scope2, p2: InstanceContext): ScreenLockService =
        ScreenLockService(
            credentialStore = p1.get(),
            screenLockPasswordStore = p1.get(),
            accessTokenRepository = p1.get(),
            userInfoRepository = p1.get(),
            securityRepository = p1.get(),
        )
}
