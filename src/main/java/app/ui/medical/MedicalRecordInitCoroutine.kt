/*
 * Loads the medical records for the view model's current duration when run in a coroutine scope.
 * The records are stored on the model first, then grouped by date and posted, because grouping
 * reads the stored records.
 */
package app.ui.medical

import kotlinx.coroutines.CoroutineScope as LaunchScope
import io.teltadex.myd.ui.report.medical.MedicalReportViewModel as MedicalRecordViewModel

class MedicalRecordInitCoroutine(
    private val viewModel: MedicalRecordViewModel
) :
  suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        val model = viewModel
        val usecase = model.usecase
        val duration = model.duration
        val (start, end) = duration.toDateRange()
        model.records = usecase.medicalDataService.getRecordsBetween(start, end)
        model.recordItems.postValue(model.groupByDate(model.records))
    }
}
