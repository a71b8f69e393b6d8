package app.di4

import app.ui.click.ConnectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.DataConnectUsecase

/** ViewModel definition: builds [ConnectionViewModel] from instances resolved in the scope. */
object ConnectionViewModelDefinition {
  /**
   * Named argument universalRepository receives the DataConnectUsecase resolved here; the instance
   * context is never read.
   */
  val instance: (Scope, ParametersHolder) -> ConnectionViewModel = { scope, _ ->
      ConnectionViewModel(dataConnectUsecase = scope.get<DataConnectUsecase>())
  }
}
