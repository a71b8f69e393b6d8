/*
 * Builds the UpdateNotificationConfigRepository from one api dependency resolved by type. Because
 * it is registered as single, the instance it returns is shared by later lookups.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import updatenotification.UpdateNotificationConfigRepository

object StoreSingletonFactory: Function2<Scope, ParametersHolder, UpdateNotificationConfigRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UpdateNotificationConfigRepository =
        UpdateNotificationConfigRepository(
            api = p1.get(),
        )
}
