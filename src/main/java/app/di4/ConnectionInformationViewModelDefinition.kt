package app.di4

import app.ui.click.ConnectionInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.DataConnectUsecase

/** ViewModel definition: builds [ConnectionInformationViewModel] from instances resolved in the scope. */
object ConnectionInformationViewModelDefinition {
  /**
   * DataConnectUsecase is resolved by type and passed positionally as the only constructor
   * argument.
   */
  val instance: (Scope, ParametersHolder) -> ConnectionInformationViewModel = { scope, _ ->
      ConnectionInformationViewModel(scope.get<DataConnectUsecase>())
  }
}
