/*
 * Builds a PreferenceStoreHolder for Koin by resolving the DelegatingPreferenceStore bound under
 * the "EncryptedPreferenceStore" qualifier and wrapping it. FactoryStoreModule registers it as a
 * singleton.
 */
package app.di.preference

import app.datastore.DelegatingPreferenceStore
import app.preferences.PreferenceStoreHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object EncryptedPrefStoreFactoryDef : Function2<Scope, ParametersHolder, PreferenceStoreHolder> {
    override fun invoke(scope: Scope, pContext: ParametersHolder): PreferenceStoreHolder {
        val namedQualifier = named(
            "EncryptedPreferenceStore")
        // If no definition exists under this qualifier, get throws. The injection parameters are
        // ignored.
        val delegatingPreferenceStore = scope.get<DelegatingPreferenceStore>(namedQualifier)
        return PreferenceStoreHolder(delegatingPreferenceStore)
    }
}
