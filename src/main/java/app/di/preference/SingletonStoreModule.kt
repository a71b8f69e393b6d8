package app.di.preference

import app.encrypted.EncryptedPreferenceStore
import org.koin.core.module.Module
import org.koin.dsl.module

object SingletonStoreModule {
    val module = module(moduleDeclaration = SingletonStoreModuleInit)

    object SingletonStoreModuleInit : Function1<Module, Unit> {
        override fun invoke(module: Module) {

            var encryptedStore = EncryptedPrefStoreSingletonDef
            // Binds EncryptedPreferenceStore to EncryptedPrefStoreSingletonDef as a Singleton
            // under the root qualifier, with no secondary types. The definition is marked for
            // eager creation only when the module itself is flagged createdAtStart.
            module.single<EncryptedPreferenceStore>(definition = encryptedStore)

        }
    }
}
