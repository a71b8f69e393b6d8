/*
 * Builds a ServiceCenterService from a repository and a credential store resolved by type.
 * Resolving the repository in turn creates a new ServiceCenterApi and ServiceCenterDao.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import servicecenter.result.ServiceCenterService

object ServiceCenterServiceFactory: Function2<Scope, ParametersHolder, ServiceCenterService> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ServiceCenterService =
        ServiceCenterService(
            serviceCenterRepository = p1.get(),
            useCredentialStore = p1.get(),
        )
}
