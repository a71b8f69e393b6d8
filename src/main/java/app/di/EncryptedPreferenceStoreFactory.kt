/*
 * Koin definition that builds the CredentialStore from the Android Context and the binding named
 * "EncryptedPreferenceStore"; the type of that second argument is inferred from the
 * CredentialStore constructor.
 */
package app.di

import credentials.CredentialStore
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class EncryptedPreferenceStoreFactory : Function2<Scope, ParametersHolder, CredentialStore> {
    override fun invoke(scope: Scope, params: ParametersHolder): CredentialStore {
        return CredentialStore(
            scope.androidContext(),
            scope.get(
                named("EncryptedPreferenceStore")
            )
        )
    }
}
