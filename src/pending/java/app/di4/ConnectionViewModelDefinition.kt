package app.di4

import app.ui.click.ConnectionViewModel
import parameters.InstanceContext
import scope.Scope2
import app.usecase.DataConnectUsecase

/** ViewModel definition: builds [ConnectionViewModel] from instances resolved in the scope. */
object ConnectionViewModelDefinition {
  /**
   * Named argument universalRepository receives the DataConnectUsecase resolved here; the instance
   * context is never read.
   */
  val instance: (Scope2, InstanceContext) -> ConnectionViewModel = { scope, _ ->
      ConnectionViewModel(universalRepository = scope.get(null, DataConnectUsecase::class, null))
  }
}
