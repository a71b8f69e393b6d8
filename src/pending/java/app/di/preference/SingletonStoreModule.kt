package app.di.preference

import androidx.recyclerview.widget.g_2
import app.encrypted.EncryptedPreferenceStore
import app.util.CommonUtils
import definition.Definition
import definition.DefinitionKind
import definition.ModuleRegistration
import module.ModuleBuilder
import registry.Defaults

object SingletonStoreModule {
    val module = CommonUtils.buildModule(SingletonStoreModuleInit)

    object SingletonStoreModuleInit : Function1<ModuleBuilder, Unit> {
        override fun invoke(module: ModuleBuilder) {

            var encryptedStore = EncryptedPrefStoreSingletonDef
            // Binds EncryptedPreferenceStore to EncryptedPrefStoreSingletonDef as a Singleton
            // under the root qualifier, with an empty list as the last argument.
            var instanceFactory = g_2.g(
                Definition(
                Defaults.rootQualifier,
                EncryptedPreferenceStore::class,null,encryptedStore,DefinitionKind.Singleton,
                emptyList()),
                module)
            instanceFactory.let {
                // The definition is marked for eager creation only when the module itself is
                // flagged createdAtStart.
                if ( module.createdAtStart ) {
                    module.markCreatedAtStart(it)
                }
                ModuleRegistration(module, it)
            }

        }
    }
}
