package app.di.preference

import app.datastore.DelegatingPreferenceStore
import parameter.InstanceContext
import preferences.PreferenceStoreAccessor
import qualifier.QualifierFactory
import scope.Scope2

object EncryptedPrefStoreThirdDef : Function2<Scope2, InstanceContext, PreferenceStoreAccessor> {
    override fun invoke(scope: Scope2, pContext: InstanceContext): PreferenceStoreAccessor {
        // Same qualifier text as the other store definitions; changing it here alone splits this
        // accessor onto a different binding.
        val namedQualifier = QualifierFactory.named(
            "EncryptedPreferenceStore")
        val delegatingPreferenceStore = scope.get<DelegatingPreferenceStore>(null,
            DelegatingPreferenceStore::class, namedQualifier)
        return PreferenceStoreAccessor(delegatingPreferenceStore)
    }
}
