package app.di6

import app.health2.CheckupMetaRepository
import app.health2.RecordMetaRepository
import medicaldata.MedicalDataService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Type: MedicalDataService */
val MedicalDataServiceFactory: Function2<Scope, ParametersHolder, MedicalDataService> = { scope: Scope, context: ParametersHolder ->
    val checkupRepo = scope.get<CheckupMetaRepository>(qualifier = null, parameters = null)
    val recordRepo = scope.get<RecordMetaRepository>(qualifier = null, parameters = null)
    MedicalDataService(checkupRepo, recordRepo)
}
