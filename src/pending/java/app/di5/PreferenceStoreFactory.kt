package app.di5

import parameter.InstanceContext
import qualifier.QualifierFactory
import scope.Scope2
import security.keypad.QualeNiaService

object PreferenceStoreFactory: Function2<Scope2, InstanceContext, QualeNiaService> {
    /**
     * The preferenceStore lookup uses the "PreferenceStore" name, so renaming either side breaks
     * resolution.
     */
    override fun invoke(p1: Scope2, p2: InstanceContext): QualeNiaService =
        QualeNiaService(
            preferenceStore = p1.get(QualifierFactory.named("PreferenceStore")),
            securityRepository = p1.get(),
        )
}
