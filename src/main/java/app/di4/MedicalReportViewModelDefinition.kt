package app.di4

import io.teltadex.myd.ui.report.medical.MedicalReportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.DataServices

/** ViewModel definition: builds [MedicalReportViewModel] from instances resolved in the scope. */
object MedicalReportViewModelDefinition {
  /**
   * Same wiring as the checkup list: one DataServices instance, passed positionally.
   */
  val instance: (Scope, ParametersHolder) -> MedicalReportViewModel = { scope, _ ->
      MedicalReportViewModel(scope.get<DataServices>())
  }
}
