/*
 * Builds a QualeNiaService from the security repository and from a preference store that must be
 * bound under the qualifier name PreferenceStore. An unnamed binding of that type would not match.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import security.keypad.QualeNiaService

object PreferenceStoreFactory: Function2<Scope, ParametersHolder, QualeNiaService> {
    override fun invoke(p1: Scope, p2: ParametersHolder): QualeNiaService =
        QualeNiaService(
            preferenceStore = p1.get(named("PreferenceStore")),
            securityRepository = p1.get(),
        )
}
