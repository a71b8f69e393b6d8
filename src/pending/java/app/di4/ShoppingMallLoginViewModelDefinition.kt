package app.di4

import androidx.lifecycle.r0_2
import parameters.InstanceContext
import scope.Scope2
import app.shoppingmall.login.ShoppingMallLoginViewModel
import app.usecase.DataConnectUsecase

/** ViewModel definition: builds [ShoppingMallLoginViewModel] from instances resolved in the scope. */
object ShoppingMallLoginViewModelDefinition {
  /**
   * Arguments are positional, r0_2 first and then DataConnectUsecase; the instance context is
   * ignored.
   */
  val instance: (Scope2, InstanceContext) -> ShoppingMallLoginViewModel = { scope, _ ->
      ShoppingMallLoginViewModel(scope.get(null, r0_2::class, null),
          scope.get(null, DataConnectUsecase::class, null))
  }
}
