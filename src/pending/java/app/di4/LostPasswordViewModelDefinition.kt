package app.di4

import ui.screenlock.LostPasswordViewModel
import parameters.InstanceContext
import scope.Scope2
import app.usecase.AuthStatusChecker

/** ViewModel definition: builds [LostPasswordViewModel] from instances resolved in the scope. */
object LostPasswordViewModelDefinition {
  /**
   * Same dependency as the password setting definition: AuthStatusChecker, passed by name.
   */
  val instance: (Scope2, InstanceContext) -> LostPasswordViewModel = { scope, _ ->
      LostPasswordViewModel(authStatusChecker = scope.get(null, AuthStatusChecker::class,
          null))
  }
}
