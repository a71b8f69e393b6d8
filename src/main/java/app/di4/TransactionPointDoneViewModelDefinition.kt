package app.di4

import org.koin.core.parameter.ParametersHolder
import transaction.dialog.TransactionPointDoneViewModel
import org.koin.core.scope.Scope
import app.usecase.RewardUsecase

/** ViewModel definition: builds [TransactionPointDoneViewModel] from instances resolved in the scope. */
object TransactionPointDoneViewModelDefinition {
  /**
   * The argument is positional, so the constructor's first parameter must accept the RewardUsecase
   * resolved here.
   */
  val instance: (Scope, ParametersHolder) -> TransactionPointDoneViewModel = { scope, _ ->
      TransactionPointDoneViewModel(scope.get<RewardUsecase>())
  }
}
