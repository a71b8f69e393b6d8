package app.di.preference

import app.datastore.DelegatingPreferenceStore
import app.encrypted.EncryptedPreferenceStore
import parameter.InstanceContext
import qualifier.QualifierFactory
import scope.Scope2

object EncryptedPrefStoreSingletonDef : Function2<Scope2, InstanceContext, EncryptedPreferenceStore> {
    override fun invoke(scope: Scope2, pContext: InstanceContext): EncryptedPreferenceStore {
        // The qualifier text must match the name the DelegatingPreferenceStore was registered
        // under, or this lookup finds no binding.
        val namedQualifier = QualifierFactory.named(
            "EncryptedPreferenceStore")
        val delegatingPreferenceStore = scope.get<DelegatingPreferenceStore>(null,
            DelegatingPreferenceStore::class, namedQualifier)
        return EncryptedPreferenceStore(delegatingPreferenceStore)
    }
}
