/*
 * Creates a BackupService for Koin from a backup repository and a preference store resolved in the
 * calling scope, without reading parameters.
 */
package app.di5

import app.backup.service.BackupService
import app.datastore.DelegatingPreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object PreferenceStoreFactory2 : (Scope, ParametersHolder) -> BackupService {
    /**
     * The store is resolved as a DelegatingPreferenceStore under the "PreferenceStore" qualifier,
     * so that named definition must be registered or resolution fails.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = BackupService(
        backupRepository = scope.get(),
        preferenceStore = scope.get<DelegatingPreferenceStore>(qualifier = named("PreferenceStore")),
    )
}
