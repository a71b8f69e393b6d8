package app.di.preference

import androidx.recyclerview.widget.g_2
import app.util.CommonUtils
import definition.Definition
import definition.DefinitionKind
import definition.ModuleRegistration
import module.ModuleBuilder
import parameter.InstanceContext
import preferences.PreferenceStoreAccessor
import registry.Defaults
import scope.Scope2

object ThirdStoreModule {
    val module = CommonUtils.buildModule(ThirdStoreModuleInit)

    object ThirdStoreModuleInit : Function1<ModuleBuilder, Unit> {
        override fun invoke(module: ModuleBuilder) {
            val thirdStore: Function2<Scope2, InstanceContext, PreferenceStoreAccessor> = EncryptedPrefStoreThirdDef
            // Registers PreferenceStoreAccessor as a Singleton under the root qualifier, built by
            // EncryptedPrefStoreThirdDef.
            var instanceFactory = g_2.g(
                Definition(
                    Defaults.rootQualifier,
                    PreferenceStoreAccessor::class, null, thirdStore, DefinitionKind.Singleton,
                    emptyList()), module
            )
            // Unlike the other modules, this skips let, but the order is the same: mark for eager
            // creation first, then register.
            if ( module.createdAtStart ) {
                module.markCreatedAtStart(instanceFactory)
            }
            ModuleRegistration(module,instanceFactory)
        }

    }
}
