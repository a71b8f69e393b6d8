/*
 * Creates a TicketApiV2 from the EnvironmentVarProvider in the scope. Because appModule registers
 * it with factory, each call returns a new TicketApiV2, and all of them share the same provider.
 */
package app.di

import app.envconfig.EnvironmentVarProvider
import app.ticket.api.TicketApiV2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * `factory { TicketApiV2(get()) }`
 */
object ChatToolFactory:(Scope, ParametersHolder) -> TicketApiV2 {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TicketApiV2 {
        return TicketApiV2(
            environmentVarProvider = scope.get(
                qualifier = null,
                clazz = EnvironmentVarProvider::class,
                parameters = null,
            ),
        )
    }
}
