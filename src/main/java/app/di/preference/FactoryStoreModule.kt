package app.di.preference

import app.preferences.PreferenceStoreHolder
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FactoryStoreModule {
    val module = module(moduleDeclaration = FactoryStoreModuleInit)

    object FactoryStoreModuleInit : Function1<Module, Unit> {
        override fun invoke(module: Module) {
            val factoryStore: Function2<Scope, ParametersHolder, PreferenceStoreHolder> = EncryptedPrefStoreFactoryDef
            // Despite the factory naming, the kind here is a singleton, registered under the root
            // qualifier for PreferenceStoreHolder. Eager creation follows the module's
            // createdAtStart flag; registration happens either way.
            module.single<PreferenceStoreHolder>(definition = factoryStore)
        }
    }
}
