package app.di4

import app.auth2.AuthViewModel
import parameters.InstanceContext
import scope.Scope2
import app.usecase.AuthTokenProvider

/** ViewModel definition: builds [AuthViewModel] from instances resolved in the scope. */
object AuthViewModelDefinition {
  /**
   * AuthTokenProvider is passed by name, so constructor parameter order does not matter here.
   */
  val instance: (Scope2, InstanceContext) -> AuthViewModel = { scope, _ ->
      AuthViewModel(authTokenProvider = scope.get(null, AuthTokenProvider::class, null))
  }
}
