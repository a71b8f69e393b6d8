/*
 * Supplies a Koin factory lambda that builds an OnboardingViewModel from three use cases looked up
 * in the given scope.
 */
package app.di4

import onboarding.OnboardingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.BackupUsecase
import app.usecase.JsBridgeUsecase
import app.usecase.StartupUsecase

/** ViewModel definition: builds [OnboardingViewModel] from instances resolved in the scope. */
object OnboardingViewModelDefinition {
  /**
   * The arguments are positional, in JsBridgeUsecase, BackupUsecase, StartupUsecase order. The
   * ParametersHolder is ignored, so parameters passed by the caller never reach the ViewModel.
   */
  val instance: (Scope, ParametersHolder) -> OnboardingViewModel = { scope, _ ->
      OnboardingViewModel(scope.get<JsBridgeUsecase>(),
          scope.get<BackupUsecase>(), scope.get<StartupUsecase>())
  }
}
