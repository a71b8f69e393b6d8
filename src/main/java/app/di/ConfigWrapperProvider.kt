/*
 * Koin definition producing an EcdhAgreement whose aesCrypto argument is looked up in the scope by
 * type alone, with no qualifier.
 */
package app.di

import certificates.EcdhAgreement
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConfigWrapperProvider : Function2<Scope, ParametersHolder, EcdhAgreement> {
    override fun invoke(scope: Scope, params: ParametersHolder): EcdhAgreement {
        return EcdhAgreement(
            aesCrypto = scope.get()
        )
    }
}
