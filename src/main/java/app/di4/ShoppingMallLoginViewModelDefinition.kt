package app.di4

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.shoppingmall.login.ShoppingMallLoginViewModel
import app.usecase.DataConnectUsecase

/** ViewModel definition: builds [ShoppingMallLoginViewModel] from instances resolved in the scope. */
object ShoppingMallLoginViewModelDefinition {
  /**
   * Arguments are positional, SavedStateHandle first and then DataConnectUsecase; the instance
   * context is ignored.
   */
  val instance: (Scope, ParametersHolder) -> ShoppingMallLoginViewModel = { scope, _ ->
      ShoppingMallLoginViewModel(scope.get<SavedStateHandle>(),
          scope.get<DataConnectUsecase>())
  }
}
