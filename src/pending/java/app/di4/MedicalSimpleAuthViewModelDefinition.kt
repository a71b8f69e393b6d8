package app.di4

import io.teltadex.myd.ui.connection.medical.simpleauth.SimpleAuthViewModel
import parameters.InstanceContext
import scope.Scope2
import app.usecase.DataConnectUsecase

/** ViewModel definition: builds [SimpleAuthViewModel] from instances resolved in the scope. */
object MedicalSimpleAuthViewModelDefinition {
  /**
   * The named parameter dataServices receives a DataConnectUsecase, not a DataServices instance.
   */
  val instance: (Scope2, InstanceContext) -> SimpleAuthViewModel = { scope, _ ->
      SimpleAuthViewModel(dataServices = scope.get(null, DataConnectUsecase::class, null))
  }
}
