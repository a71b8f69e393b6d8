package app.di6

import app.datasource.medical.MedicalCheckupDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Type: MedicalCheckupDao */
val ScreenSingleDefinition: Function2<Scope, ParametersHolder, MedicalCheckupDao> = { scope: Scope, context: ParametersHolder ->
    MedicalCheckupDao()
}
