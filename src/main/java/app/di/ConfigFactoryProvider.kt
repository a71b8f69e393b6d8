/*
 * Koin definition that builds a new ConfigFactory with no dependencies each time Koin invokes it.
 */
package app.di

import certificates.ConfigFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConfigFactoryProvider : Function2<Scope, ParametersHolder, ConfigFactory> {
    override fun invoke(scope: Scope, params: ParametersHolder): ConfigFactory {
        return ConfigFactory()
    }
}
