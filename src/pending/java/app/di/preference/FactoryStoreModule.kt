package app.di.preference

import androidx.recyclerview.widget.g_2
import app.preferences.PreferenceStoreHolder
import app.util.CommonUtils
import definition.Definition
import definition.DefinitionKind
import definition.ModuleRegistration
import module.ModuleBuilder
import parameter.InstanceContext
import registry.Defaults
import scope.Scope2

object FactoryStoreModule {
    val module = CommonUtils.buildModule(FactoryStoreModuleInit)

    object FactoryStoreModuleInit : Function1<ModuleBuilder, Unit> {
        override fun invoke(module: ModuleBuilder) {
            val factoryStore: Function2<Scope2, InstanceContext, PreferenceStoreHolder> = EncryptedPrefStoreFactoryDef
            // Despite the factory naming, the kind here is DefinitionKind.Singleton, registered
            // under the root qualifier for PreferenceStoreHolder.
            var singlerInstance = g_2.g(
                Definition(
                    Defaults.rootQualifier,
                    PreferenceStoreHolder::class, null, factoryStore, DefinitionKind.Singleton,
                    emptyList()
                ), module)
            singlerInstance.let {
                // Eager creation follows the module's createdAtStart flag; registration happens
                // either way.
                if ( module.createdAtStart ) {
                    module.markCreatedAtStart(it)
                }
                ModuleRegistration(module, it)
            }
        }
    }
}
