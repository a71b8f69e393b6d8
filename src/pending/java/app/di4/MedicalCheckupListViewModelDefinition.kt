package app.di4

import app.ui.medical.MedicalCheckupListViewModel
import parameters.InstanceContext
import scope.Scope2
import app.usecase.DataServices

/** ViewModel definition: builds [MedicalCheckupListViewModel] from instances resolved in the scope. */
object MedicalCheckupListViewModelDefinition {
  /**
   * Resolves DataServices on each call and passes it as the sole constructor argument.
   */
  val instance: (Scope2, InstanceContext) -> MedicalCheckupListViewModel = { scope, _ ->
      MedicalCheckupListViewModel(scope.get(null, DataServices::class, null))
  }
}
