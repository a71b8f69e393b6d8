package app.di.preference

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.parameter.ParametersHolder
import preferences.PreferenceStoreAccessor
import org.koin.core.scope.Scope

object ThirdStoreModule {
    val module = module(moduleDeclaration = ThirdStoreModuleInit)

    object ThirdStoreModuleInit : Function1<Module, Unit> {
        override fun invoke(module: Module) {
            val thirdStore: Function2<Scope, ParametersHolder, PreferenceStoreAccessor> = EncryptedPrefStoreThirdDef
            // Registers PreferenceStoreAccessor as a Singleton under the root qualifier, built by
            // EncryptedPrefStoreThirdDef; marked for eager creation when the module is.
            module.single<PreferenceStoreAccessor>(definition = thirdStore)
        }

    }
}
