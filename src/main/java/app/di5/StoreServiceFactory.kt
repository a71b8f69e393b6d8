/*
 * Builds a PushService from a token repository and the PushRepository, both resolved by type from
 * the Koin scope on each call.
 */
package app.di5

import app.push.PushService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StoreServiceFactory: Function2<Scope, ParametersHolder, PushService> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PushService =
        PushService(
            tokenRepository = p1.get(),
            pushRepository = p1.get(),
        )
}
