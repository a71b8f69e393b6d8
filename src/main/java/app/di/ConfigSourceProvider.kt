/*
 * Koin definition that builds a fresh AesCrypto with no dependencies each time Koin invokes it.
 */
package app.di

import certificates.AesCrypto
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConfigSourceProvider : Function2<Scope, ParametersHolder, AesCrypto> {
    override fun invoke(scope: Scope, params: ParametersHolder): AesCrypto {
        return AesCrypto()
    }
}
