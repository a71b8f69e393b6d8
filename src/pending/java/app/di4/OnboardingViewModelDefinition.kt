package app.di4

import onboarding.OnboardingViewModel
import parameters.InstanceContext
import scope.Scope2
import app.usecase.BackupUsecase
import app.usecase.JsBridgeUsecase
import app.usecase.StartupUsecase

/** ViewModel definition: builds [OnboardingViewModel] from instances resolved in the scope. */
object OnboardingViewModelDefinition {
  /**
   * Positional order JsBridgeUsecase, BackupUsecase, StartupUsecase must match the constructor;
   * the instance context is never read.
   */
  val instance: (Scope2, InstanceContext) -> OnboardingViewModel = { scope, _ ->
      OnboardingViewModel(scope.get(null, JsBridgeUsecase::class, null),
          scope.get(null, BackupUsecase::class, null), scope.get(null,
          StartupUsecase::class, null))
  }
}
