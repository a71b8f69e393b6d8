package app.di4

import parameters.InstanceContext
import app.screenlock.setting.PasswordSettingViewModel
import scope.Scope2
import app.usecase.AuthStatusChecker

/** ViewModel definition: builds [PasswordSettingViewModel] from instances resolved in the scope. */
object PasswordSettingViewModelDefinition {
  /**
   * AuthStatusChecker is passed by name and is resolved each time the lambda runs.
   */
  val instance: (Scope2, InstanceContext) -> PasswordSettingViewModel = { scope, _ ->
      PasswordSettingViewModel(authStatusChecker = scope.get(null,
          AuthStatusChecker::class, null))
  }
}
