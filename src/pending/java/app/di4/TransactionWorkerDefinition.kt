package app.di4

import androidx.work.WorkerParameters
import context.AndroidContexts
import io.teltadex.myd.ui.transaction.worker.TransactionWorker
import parameters.InstanceContext
import scope.Scope2
import app.usecase.CredentialUsecase

/** Worker definition: builds [TransactionWorker] from instances resolved in the scope. */
object TransactionWorkerDefinition {
  /**
   * Context comes from AndroidContexts.androidContext, not a Context lookup; the other
   * dependencies are resolved by type on every call.
   */
  val instance: (Scope2, InstanceContext) -> TransactionWorker = { scope, _ ->
      TransactionWorker(context = AndroidContexts.androidContext(scope), workerParams = scope.get(null,
          WorkerParameters::class, null), credentialRepository = scope.get(null,
          CredentialUsecase::class, null))
  }
}
