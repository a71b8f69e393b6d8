/*
 * Koin definition that wraps the DataStoreSource bound under the "DataStore" qualifier in a new
 * DelegatingPreferenceStore.
 */
package app.di

import app.datastore.DataStoreSource
import app.datastore.DelegatingPreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class DataStoreBindingProvider : Function2<Scope, ParametersHolder, DelegatingPreferenceStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): DelegatingPreferenceStore {
        // Koin matches qualifiers by their exact string, so this name must equal the one used
        // where that DataStoreSource is registered.
        return DelegatingPreferenceStore(
            scope.get<DataStoreSource>(
                named("DataStore")
            )
        )
    }
}
