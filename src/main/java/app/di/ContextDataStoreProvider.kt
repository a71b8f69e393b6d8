/*
 * Koin definition that wraps the Koin application's Android Context in a new EncryptedPreferences;
 * DataStoreModules registers it as a single under the DataStoreSource type.
 */
package app.di

import app.datastore.EncryptedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ContextDataStoreProvider : Function2<Scope, ParametersHolder, EncryptedPreferences> {
    override fun invoke(scope: Scope, params: ParametersHolder): EncryptedPreferences {
        return EncryptedPreferences(
            scope.androidContext()
        )
    }
}
