package app.di6

import app.datasource.medical.MedicalRecordDao
import app.health2.RecordMetaRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Type: RecordMetaRepository */
val RecordMetaRepositoryDefinition: Function2<Scope, ParametersHolder, RecordMetaRepository> = { scope: Scope, context: ParametersHolder ->
    val medicalRecordDao = scope.get<MedicalRecordDao>(qualifier = null, parameters = null)
    RecordMetaRepository(medicalRecordDao)
}
