/*
 * Builds a ServiceCenterRepository from the ServiceCenterApi and ServiceCenterDao bound in the
 * scope. Since both are factories, each repository gets its own new instances.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.servicecenter.ServiceCenterRepository

object ServiceCenterRepositoryFactory: Function2<Scope, ParametersHolder, ServiceCenterRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ServiceCenterRepository =
        ServiceCenterRepository(
            serviceCenterApi = p1.get(),
            serviceCenterDao = p1.get(),
        )
}
