package app.di4

import androidx.lifecycle.r0_2
import parameters.InstanceContext
import scope.Scope2
import transaction.TransactionViewModel
import app.usecase.CredentialUsecase
import app.usecase.HomeUsecase

/** ViewModel definition: builds [TransactionViewModel] from instances resolved in the scope. */
object TransactionViewModelDefinition {
  /**
   * Positional order must stay r0_2, CredentialUsecase, HomeUsecase to match the constructor; the
   * instance context is not read.
   */
  val instance: (Scope2, InstanceContext) -> TransactionViewModel = { scope, _ ->
      TransactionViewModel(scope.get(null, r0_2::class, null), scope.get(null,
          CredentialUsecase::class, null), scope.get(null, HomeUsecase::class, null))
  }
}
