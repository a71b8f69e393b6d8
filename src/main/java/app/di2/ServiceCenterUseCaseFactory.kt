/*
 * The use case's constructor receives the credential store, data-market service and advertise
 * service in that order, each looked up from the Koin scope; the caller's parameters are never
 * read.
 */
package app.di2

import advertise.service.AdvertiseService
import app.usecase.CredentialUsecase
import credentials.CredentialStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import targeting.service.DataMarketService

// Koin factory definition body: builds the use case from three scope dependencies.
object ServiceCenterUseCaseFactory : Function2<Scope, ParametersHolder, CredentialUsecase> {
    @Suppress("RemoveExplicitTypeArguments")
    public override fun invoke(scope: Scope, parameters: ParametersHolder): CredentialUsecase {
      // Each lookup uses only the class, with no qualifier, so each type must have an unqualified
      // definition in the scope.
      return CredentialUsecase(scope.get<CredentialStore>(clazz = CredentialStore::class, qualifier
          = null, parameters = null), scope.get<DataMarketService>(clazz =
          DataMarketService::class, qualifier = null, parameters = null), scope.get<AdvertiseService>(clazz =
          AdvertiseService::class, qualifier = null, parameters = null))
    }
  }
