/*
 * Koin definition that assembles an AttestationService from an AttestationDependencies bundle
 * holding the Android Context, with a new Serializer as its playIntegrityAttestation.
 * DataStoreModules registers this as a single, so it runs at most once per container.
 */
package app.di

import app.crypto.Serializer
import attestation.AttestationDependencies
import attestation.AttestationService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class StoreManagerProvider : Function2<Scope, ParametersHolder, AttestationService> {
    override fun invoke(scope: Scope, params: ParametersHolder): AttestationService {
        return AttestationService(
            AttestationDependencies(
                context = scope.androidContext(),
                playIntegrityAttestation = Serializer()
            )
        )
    }
}
