/*
 * Supplies a Koin factory lambda that builds a StartupViewModel from startup, migration and
 * market-intent dependencies resolved in the scope.
 */
package app.di4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.startup.StartupViewModel
import app.usecase.MarketIntentFactory
import app.usecase.MyDataMigrationUsecase
import app.usecase.StartupUsecase

/** ViewModel definition: builds [StartupViewModel] from instances resolved in the scope. */
object StartupViewModelDefinition {
  /**
   * The positional order follows the constructor: StartupUsecase, MyDataMigrationUsecase,
   * MarketIntentFactory. If any of them has no definition, Koin's get throws when the ViewModel is
   * created.
   */
  val instance: (Scope, ParametersHolder) -> StartupViewModel = { scope, _ ->
      StartupViewModel(scope.get<StartupUsecase>(),
          scope.get<MyDataMigrationUsecase>(), scope.get<MarketIntentFactory>())
  }
}
