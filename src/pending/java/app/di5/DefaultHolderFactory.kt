package app.di5

import parameter.InstanceContext
import scope.Scope2
import servicecenter3.ServiceCenterDao

object DefaultHolderFactory: Function2<Scope2, InstanceContext, ServiceCenterDao> {
    /**
     * Has no dependencies, so both the scope and context arguments go unused.
     */
    override fun invoke(p1: Scope2, p2: InstanceContext): ServiceCenterDao =
        ServiceCenterDao()
}
