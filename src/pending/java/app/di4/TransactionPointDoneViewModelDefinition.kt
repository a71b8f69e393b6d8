package app.di4

import parameters.InstanceContext
import transaction.dialog.TransactionPointDoneViewModel
import scope.Scope2
import app.usecase.RewardUsecase

/** ViewModel definition: builds [TransactionPointDoneViewModel] from instances resolved in the scope. */
object TransactionPointDoneViewModelDefinition {
  /**
   * The argument is positional, so the constructor's first parameter must accept the RewardUsecase
   * resolved here.
   */
  val instance: (Scope2, InstanceContext) -> TransactionPointDoneViewModel = { scope, _ ->
      TransactionPointDoneViewModel(scope.get(null, RewardUsecase::class, null))
  }
}
