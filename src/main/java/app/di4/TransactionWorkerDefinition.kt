package app.di4

import androidx.work.WorkerParameters
import org.koin.android.ext.koin.androidContext
import io.teltadex.myd.ui.transaction.worker.TransactionWorker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.CredentialUsecase

/** Worker definition: builds [TransactionWorker] from instances resolved in the scope. */
object TransactionWorkerDefinition {
  /**
   * Context comes from androidContext(), not a Context lookup; the other
   * dependencies are resolved by type on every call.
   */
  val instance: (Scope, ParametersHolder) -> TransactionWorker = { scope, _ ->
      TransactionWorker(ctx = scope.androidContext(),
          workerParams = scope.get<WorkerParameters>(),
          dataMarketUsecase = scope.get<CredentialUsecase>())
  }
}
