/*
 * Koin definition for EncryptedPreferenceStore. It resolves the DelegatingPreferenceStore bound
 * under the "EncryptedPreferenceStore" qualifier and wraps it. SingletonStoreModule registers it
 * as a singleton.
 */
package app.di.preference

import app.datastore.DelegatingPreferenceStore
import app.encrypted.EncryptedPreferenceStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object EncryptedPrefStoreSingletonDef : Function2<Scope, ParametersHolder, EncryptedPreferenceStore> {
    override fun invoke(scope: Scope, pContext: ParametersHolder): EncryptedPreferenceStore {
        val namedQualifier = named(
            "EncryptedPreferenceStore")
        // This is the same qualified lookup used by the holder and accessor definitions, so all
        // three wrap whatever that one definition yields.
        val delegatingPreferenceStore = scope.get<DelegatingPreferenceStore>(namedQualifier)
        return EncryptedPreferenceStore(delegatingPreferenceStore)
    }
}
