package app.di4

import ui.screenlock.LostPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.AuthStatusChecker

/** ViewModel definition: builds [LostPasswordViewModel] from instances resolved in the scope. */
object LostPasswordViewModelDefinition {
  /**
   * Same dependency as the password setting definition: AuthStatusChecker, passed by name.
   */
  val instance: (Scope, ParametersHolder) -> LostPasswordViewModel = { scope, _ ->
      LostPasswordViewModel(authStatusChecker = scope.get<AuthStatusChecker>())
  }
}
