package app.di4

import parameters.InstanceContext
import review.TransactionReviewViewModel
import scope.Scope2

/** ViewModel definition: builds [TransactionReviewViewModel], which needs no dependencies. */
object TransactionReviewViewModelDefinition {
  /**
   * Reads neither the scope nor the instance context; each call builds a fresh instance.
   */
  val instance: (Scope2, InstanceContext) -> TransactionReviewViewModel = { _, _ ->
      TransactionReviewViewModel()
  }
}
