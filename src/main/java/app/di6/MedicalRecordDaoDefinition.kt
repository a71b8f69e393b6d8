package app.di6

import app.datasource.medical.MedicalRecordDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Type: MedicalRecordDao */
val MedicalRecordDaoDefinition: Function2<Scope, ParametersHolder, MedicalRecordDao> = { scope: Scope, context: ParametersHolder ->
    MedicalRecordDao()
}
