/*
 * Creates a new ServiceCenterDao with no arguments on every call. Neither the scope nor the
 * parameters are used.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import servicecenter3.ServiceCenterDao

object DefaultHolderFactory: Function2<Scope, ParametersHolder, ServiceCenterDao> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ServiceCenterDao =
        ServiceCenterDao()
}
