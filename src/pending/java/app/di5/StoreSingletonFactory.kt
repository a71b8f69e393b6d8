package app.di5

import parameter.InstanceContext
import scope.Scope2
import updatenotification.UpdateNotificationConfigRepository

object StoreSingletonFactory: Function2<Scope2, InstanceContext, UpdateNotificationConfigRepository> {
    /**
     * Builds a new instance per call; appModule's single registration is what makes it shared.
     */
    override fun invoke(p1: Scope2, p2: InstanceContext): UpdateNotificationConfigRepository =
        UpdateNotificationConfigRepository(
            acr = p1.get(),
        )
}
