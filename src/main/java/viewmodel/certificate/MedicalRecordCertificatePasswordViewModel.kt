/*
 * Requests medical records from a certificate file and its password, overriding the shared
 * certificate password step. With a residence id and file path it runs the request in the view
 * model's coroutine scope after turning loading on; otherwise it only logs a warning.
 */
package viewmodel.certificate

import androidx.lifecycle.viewModelScope
import app.certificate2.CertificatePasswordViewModel
import app.usecase.DataConnectUsecase
import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.launch

class MedicalRecordCertificatePasswordViewModel(private val dataConnectUsecase: DataConnectUsecase) :
    CertificatePasswordViewModel(dataConnectUsecase) {

    override fun submitCertificate(
        password: String,
        residenceId: String,
        filePath: String
    ) {
        // Only the residence id and file path are checked, so an empty password still goes
        // through.
        if (residenceId != "" && filePath != "") {
            viewModelScope.launch {
                AppLogger.debug("MedicalRecordCertificatePasswordViewModel connectData start")
                setLoading(true)
                dataConnectUsecase.requestMedicalRecord(filePath, password, residenceId)
            }
        } else {
            AppLogger.warn("MedicalCheckupCertificatePasswordViewModel connectData residenceId or filePath is null")
        }
    }
}
