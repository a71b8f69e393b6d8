package app.di2

import app.usecase.PushUsecase
import app.webview.PushSettingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin viewModel definition body: builds the view model from the scope's PushUsecase.
internal object ServiceCenterViewModelFactory : Function2<Scope, ParametersHolder, PushSettingViewModel> {
    @Suppress("RemoveExplicitTypeArguments")
    public override fun invoke(scope: Scope, parameters: ParametersHolder): PushSettingViewModel {
      // With no qualifier or parameters, Koin resolves the unqualified PushUsecase definition; the
      // incoming parameters are ignored.
      return PushSettingViewModel(scope.get<PushUsecase>(
          clazz = PushUsecase::class, qualifier = null, parameters = null))
    }
  }
