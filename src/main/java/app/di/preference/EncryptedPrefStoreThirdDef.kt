/*
 * Koin definition for PreferenceStoreAccessor. It wraps the DelegatingPreferenceStore resolved
 * under the "EncryptedPreferenceStore" qualifier. ThirdStoreModule registers it as a singleton.
 */
package app.di.preference

import app.datastore.DelegatingPreferenceStore
import org.koin.core.parameter.ParametersHolder
import preferences.PreferenceStoreAccessor
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object EncryptedPrefStoreThirdDef : Function2<Scope, ParametersHolder, PreferenceStoreAccessor> {
    override fun invoke(scope: Scope, pContext: ParametersHolder): PreferenceStoreAccessor {
        val namedQualifier = named(
            "EncryptedPreferenceStore")
        // ParametersHolder is unused, so injection-time parameters have no effect. A missing
        // qualified definition makes get throw.
        val delegatingPreferenceStore = scope.get<DelegatingPreferenceStore>(namedQualifier)
        return PreferenceStoreAccessor(delegatingPreferenceStore)
    }
}
