package app.di4

import org.koin.core.parameter.ParametersHolder
import transaction.review.TransactionViewModel as TransactionReviewViewModel
import org.koin.core.scope.Scope

/** ViewModel definition: builds [TransactionReviewViewModel], which needs no dependencies. */
object TransactionReviewViewModelDefinition {
  /**
   * Reads neither the scope nor the instance context; each call builds a fresh instance.
   */
  val instance: (Scope, ParametersHolder) -> TransactionReviewViewModel = { _, _ ->
      TransactionReviewViewModel()
  }
}
