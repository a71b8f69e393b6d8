package app.di.preference

import app.datastore.DelegatingPreferenceStore
import app.preferences.PreferenceStoreHolder
import parameter.InstanceContext
import qualifier.QualifierFactory
import scope.Scope2

/**
 * Wraps the same named DelegatingPreferenceStore as the other two store definitions, so all three
 * read and write one underlying store.
 */
object EncryptedPrefStoreFactoryDef : Function2<Scope2, InstanceContext, PreferenceStoreHolder> {
    override fun invoke(scope: Scope2, pContext: InstanceContext): PreferenceStoreHolder {
        val namedQualifier = QualifierFactory.named(
            "EncryptedPreferenceStore")
        val delegatingPreferenceStore = scope.get<DelegatingPreferenceStore>(null,
            DelegatingPreferenceStore::class, namedQualifier)
        return PreferenceStoreHolder(delegatingPreferenceStore)
    }
}
