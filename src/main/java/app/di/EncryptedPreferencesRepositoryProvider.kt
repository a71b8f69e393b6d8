/*
 * Koin definition for DatabaseKeyStore that pulls the binding named "DefaultSupervisorScope",
 * whose type is inferred from the constructor, and the DelegatingPreferenceStore named
 * "EncryptedPreferenceStore". Koin fails at resolution if either name is not registered.
 */
package app.di

import app.datastore.DelegatingPreferenceStore
import keystore.DatabaseKeyStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class EncryptedPreferencesRepositoryProvider : Function2<Scope, ParametersHolder, DatabaseKeyStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): DatabaseKeyStore {
        return DatabaseKeyStore(
            scope.get(named("DefaultSupervisorScope")),
            scope.get<DelegatingPreferenceStore>(
                named("EncryptedPreferenceStore")
            )
        )
    }
}
