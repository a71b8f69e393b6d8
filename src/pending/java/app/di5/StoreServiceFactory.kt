package app.di5

import app.push.PushService
import parameter.InstanceContext
import scope.Scope2

object StoreServiceFactory: Function2<Scope2, InstanceContext, PushService> {
    /**
     * Both collaborators come from p1; PushRepository is a factory binding in appModule.
     */
    override fun invoke(p1: Scope2, p2: InstanceContext): PushService =
        PushService(
            accessTokenRepository = p1.get(),
            pushRepository = p1.get(),
        )
}
