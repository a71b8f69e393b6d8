package app.di4

import org.koin.core.parameter.ParametersHolder
import app.screenlock.setting.PasswordSettingViewModel
import org.koin.core.scope.Scope
import app.usecase.AuthStatusChecker

/** ViewModel definition: builds [PasswordSettingViewModel] from instances resolved in the scope. */
object PasswordSettingViewModelDefinition {
  /**
   * AuthStatusChecker is passed by name and is resolved each time the lambda runs.
   */
  val instance: (Scope, ParametersHolder) -> PasswordSettingViewModel = { scope, _ ->
      PasswordSettingViewModel(screenLockUsecase = scope.get<AuthStatusChecker>())
  }
}
