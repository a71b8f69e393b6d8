package app.di4

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.transaction.TransactionViewModel
import app.usecase.CredentialUsecase
import app.usecase.HomeUsecase

/** ViewModel definition: builds [TransactionViewModel] from instances resolved in the scope. */
object TransactionViewModelDefinition {
  /**
   * Positional order must stay SavedStateHandle, CredentialUsecase, HomeUsecase to match the
   * constructor; the instance context is not read.
   */
  val instance: (Scope, ParametersHolder) -> TransactionViewModel = { scope, _ ->
      TransactionViewModel(scope.get<SavedStateHandle>(), scope.get<CredentialUsecase>(),
          scope.get<HomeUsecase>())
  }
}
