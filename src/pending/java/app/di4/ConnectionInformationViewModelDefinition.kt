package app.di4

import app.ui.click.ConnectionInformationViewModel
import parameters.InstanceContext
import scope.Scope2
import app.usecase.DataConnectUsecase

/** ViewModel definition: builds [ConnectionInformationViewModel] from instances resolved in the scope. */
object ConnectionInformationViewModelDefinition {
  /**
   * DataConnectUsecase is resolved by type and passed positionally as the only constructor
   * argument.
   */
  val instance: (Scope2, InstanceContext) -> ConnectionInformationViewModel = { scope, _ ->
      ConnectionInformationViewModel(scope.get(null, DataConnectUsecase::class,
          null))
  }
}
