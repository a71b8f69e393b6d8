package app.di4

import io.teltadex.myd.ui.report.medical.MedicalReportViewModel
import parameters.InstanceContext
import scope.Scope2
import app.usecase.DataServices

/** ViewModel definition: builds [MedicalReportViewModel] from instances resolved in the scope. */
object MedicalReportViewModelDefinition {
  /**
   * Same wiring as the checkup list: one DataServices instance, passed positionally.
   */
  val instance: (Scope2, InstanceContext) -> MedicalReportViewModel = { scope, _ ->
      MedicalReportViewModel(scope.get(null, DataServices::class, null))
  }
}
