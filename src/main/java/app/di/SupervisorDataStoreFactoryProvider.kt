/*
 * Koin definition for PreferenceDataStore that resolves the "DefaultSupervisorScope" binding and
 * the "PreferenceDataStoreFactoryHelper" binding. The second is registered as a factory, so each
 * PreferenceDataStore built here gets its own DataStoreFactory.
 */
package app.di

import app.datastore.PreferenceDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class SupervisorDataStoreFactoryProvider : Function2<Scope, ParametersHolder, PreferenceDataStore> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): PreferenceDataStore {
        return PreferenceDataStore(
            scope.get(
                named("DefaultSupervisorScope")
            ),
            scope.get(
                named("PreferenceDataStoreFactoryHelper")
            )
        )
    }
}
