package app.di4

import android.content.Context
import androidx.work.WorkerParameters
import io.teltadex.myd.ui.report.medical.update.BravaVanWorker
import parameters.InstanceContext
import scope.Scope2
import app.usecase.DataConnectUsecase

/** Worker definition: builds [BravaVanWorker] from instances resolved in the scope. */
object BravaVanWorkerDefinition {
  /**
   * Ignores the instance context; the three positional arguments are resolved by type in
   * constructor order: Context, WorkerParameters, DataConnectUsecase.
   */
  val instance: (Scope2, InstanceContext) -> BravaVanWorker = { scope, _ ->
      BravaVanWorker(scope.get(null, Context::class, null),
          scope.get(null, WorkerParameters::class, null), scope.get(null,
          DataConnectUsecase::class, null))
  }
}
