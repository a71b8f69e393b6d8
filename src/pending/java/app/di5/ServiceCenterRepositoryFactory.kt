package app.di5

import parameter.InstanceContext
import scope.Scope2
import repository.servicecenter.ServiceCenterRepository

object ServiceCenterRepositoryFactory: Function2<Scope2, InstanceContext, ServiceCenterRepository> {
    /**
     * Both arguments come from p1; appModule binds ServiceCenterApi and ServiceCenterDao as
     * factories.
     */
    override fun invoke(p1: Scope2, p2: InstanceContext): ServiceCenterRepository =
        ServiceCenterRepository(
            serviceCenterApi = p1.get(),
            serviceCenterDao = p1.get(),
        )
}
