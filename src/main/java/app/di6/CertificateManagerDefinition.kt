package app.di6

import certificate.CertificateManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Type: CertificateManager */
val CertificateManagerDefinition: Function2<Scope, ParametersHolder, CertificateManager> = { scope: Scope, context: ParametersHolder ->
    CertificateManager()
}
