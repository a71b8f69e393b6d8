package app.di5

import parameter.InstanceContext
import scope.Scope2
import servicecenter.result.ServiceCenterService

object ServiceCenterServiceFactory: Function2<Scope2, InstanceContext, ServiceCenterService> {
    /**
     * These named arguments keep the cr suffix and must match the constructor's parameter names
     * exactly.
     */
    override fun invoke(p1: Scope2, p2: InstanceContext): ServiceCenterService =
        ServiceCenterService(
            serviceCenterRepositorycr = p1.get(),
            credentialStorecr = p1.get(),
        )
}
