package app.di4

import app.auth2.AuthViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.usecase.AuthTokenProvider

/** ViewModel definition: builds [AuthViewModel] from instances resolved in the scope. */
object AuthViewModelDefinition {
  /**
   * AuthTokenProvider is passed by name, so constructor parameter order does not matter here.
   */
  val instance: (Scope, ParametersHolder) -> AuthViewModel = { scope, _ ->
      AuthViewModel(authTokenProvider = scope.get<AuthTokenProvider>())
  }
}
