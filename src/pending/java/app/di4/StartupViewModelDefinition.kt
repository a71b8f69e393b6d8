package app.di4

import parameters.InstanceContext
import scope.Scope2
import app.startup.StartupViewModel
import app.usecase.MarketIntentFactory
import app.usecase.MyDataMigrationUsecase
import app.usecase.StartupUsecase

/** ViewModel definition: builds [StartupViewModel] from instances resolved in the scope. */
object StartupViewModelDefinition {
  /**
   * Arguments are positional, so their order must match the constructor: StartupUsecase,
   * MyDataMigrationUsecase, then MarketIntentFactory.
   */
  val instance: (Scope2, InstanceContext) -> StartupViewModel = { scope, _ ->
      StartupViewModel(scope.get(null, StartupUsecase::class, null),
          scope.get(null, MyDataMigrationUsecase::class, null), scope.get(null,
          MarketIntentFactory::class, null))
  }
}
