package app.di4

import io.teltadex.myd.ui.connection.medical.simpleauth.SimpleAuthViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.DataConnectUsecase

/** ViewModel definition: builds [SimpleAuthViewModel] from instances resolved in the scope. */
internal object MedicalSimpleAuthViewModelDefinition {
  /**
   * The named parameter dataServices receives a DataConnectUsecase, not a DataServices instance.
   */
  val instance: (Scope, ParametersHolder) -> SimpleAuthViewModel = { scope, _ ->
      SimpleAuthViewModel(dataConnectUsecase = scope.get<DataConnectUsecase>())
  }
}
