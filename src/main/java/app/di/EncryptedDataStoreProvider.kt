/*
 * Koin definition that wraps the DataStoreSource bound as "EncryptedDataStore" in a
 * DelegatingPreferenceStore; DataStoreModules binds that name as a single EncryptedPreferences, so
 * every store built here shares it.
 */
package app.di

import app.datastore.DataStoreSource
import app.datastore.DelegatingPreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class EncryptedDataStoreProvider : Function2<Scope, ParametersHolder, DelegatingPreferenceStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): DelegatingPreferenceStore {
        return DelegatingPreferenceStore(
            scope.get<DataStoreSource>(
                named("EncryptedDataStore")
            )
        )
    }
}
