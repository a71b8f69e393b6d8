/*
 * Koin definition that creates a DataStoreFactory from the Android Context and the fixed name
 * "myd.preferences_pb"; every lookup yields a new instance with that same name.
 */
package app.di

import app.datastore.DataStoreFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PreferencesHelperFactory : Function2<Scope, ParametersHolder, DataStoreFactory> {
    override fun invoke(scope: Scope, params: ParametersHolder): DataStoreFactory {
        return DataStoreFactory(
            scope.androidContext(),
            "myd.preferences_pb"
        )
    }
}
