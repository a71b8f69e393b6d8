package app.di4

import io.teltadex.myd.ui.transaction.detail.TransactionDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.CredentialUsecase

/** ViewModel definition: builds [TransactionDetailViewModel] from instances resolved in the scope. */
object TransactionDetailViewModelDefinition {
  /**
   * Each call resolves CredentialUsecase again and builds a new view model; the instance context
   * is unused.
   */
  val instance: (Scope, ParametersHolder) -> TransactionDetailViewModel = { scope, _ ->
      TransactionDetailViewModel(dataMarketUsecase = scope.get<CredentialUsecase>())
  }
}
