package app.di4

import app.ui.medical.MedicalCheckupListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.DataServices

/** ViewModel definition: builds [MedicalCheckupListViewModel] from instances resolved in the scope. */
object MedicalCheckupListViewModelDefinition {
  /**
   * Resolves DataServices on each call and passes it as the sole constructor argument.
   */
  val instance: (Scope, ParametersHolder) -> MedicalCheckupListViewModel = { scope, _ ->
      MedicalCheckupListViewModel(scope.get<DataServices>())
  }
}
