/*
 * Supplies a Koin factory lambda that builds a BravaVanWorker from a Context, WorkerParameters and
 * DataConnectUsecase looked up in the calling scope.
 */
package app.di4

import android.content.Context
import androidx.work.WorkerParameters
import io.teltadex.myd.ui.report.medical.update.BravaVanWorker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.DataConnectUsecase

/** Worker definition: builds [BravaVanWorker] from instances resolved in the scope. */
object BravaVanWorkerDefinition {
  /**
   * Context is resolved by type rather than through androidContext(). The ParametersHolder is
   * ignored, and Koin's get throws if the scope has no definition for any of the three.
   */
  val instance: (Scope, ParametersHolder) -> BravaVanWorker = { scope, _ ->
      BravaVanWorker(scope.get<Context>(),
          scope.get<WorkerParameters>(), scope.get<DataConnectUsecase>())
  }
}
