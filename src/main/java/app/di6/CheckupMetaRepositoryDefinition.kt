package app.di6

import app.datasource.medical.MedicalCheckupDao
import app.health2.CheckupMetaRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Type: CheckupMetaRepository */
val CheckupMetaRepositoryDefinition: Function2<Scope, ParametersHolder, CheckupMetaRepository> = { scope: Scope, context: ParametersHolder ->
    val medicalCheckupDao = scope.get<MedicalCheckupDao>(qualifier = null, parameters = null)
    CheckupMetaRepository(medicalCheckupDao)
}
