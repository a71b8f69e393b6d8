/*
 * Koin module that registers the storage and attestation bindings. Each single definition is built
 * once per Koin container and then reused, while the factory definition builds a new instance on
 * every lookup.
 */
package app.di

import org.koin.core.qualifier.named
import org.koin.dsl.module
import android.content.Context
import app.datastore.DataStoreFactory
import app.datastore.DataStoreSource
import credentials.CredentialStore
import attestation.AttestationService

internal val DataStoreModules = module {
    single<Context>(
        qualifier = named("androidContext"),
        definition = AndroidContextProvider()
    )

    single<DataStoreSource>(
        qualifier = named("EncryptedDataStore"),
        definition = ContextDataStoreProvider()
    )

    // SupervisorDataStoreFactoryProvider requests this exact qualifier name, so the two must stay
    // in sync.
    factory<DataStoreFactory>(
        qualifier = named("PreferenceDataStoreFactoryHelper"),
        definition = PreferencesHelperFactory()
    )

    single<CredentialStore>(
        definition = EncryptedPreferenceStoreFactory()
    )

    single<AttestationService>(
        definition = StoreManagerProvider()
    )
}
