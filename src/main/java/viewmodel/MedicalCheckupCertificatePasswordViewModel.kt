/*
 * Certificate password screen model that sends a medical checkup request. submitCertificate logs a
 * warning and returns when the residence id or file path is empty; otherwise it turns loading on
 * and calls requestMedicalCheckup inside viewModelScope.
 */
package viewmodel

import androidx.lifecycle.viewModelScope
import app.certificate2.CertificatePasswordViewModel
import app.usecase.DataConnectUsecase
import com.google.android.gms.internal.measurement.AppLogger
import kotlinx.coroutines.launch

class MedicalCheckupCertificatePasswordViewModel(dataConnectUsecase: DataConnectUsecase) :
    CertificatePasswordViewModel(dataConnectUsecase) {

    /**
     * Stored separately because the constructor parameter is not itself a property.
     */
    private val usecase = dataConnectUsecase

    override fun submitCertificate(password: String, residenceId: String, filePath: String) {

        if (residenceId == "" || filePath == "") {
            AppLogger.warn("MedicalCheckupCertificatePasswordViewModel connectData residenceId or filePath is null")
            return
        }

        viewModelScope.launch {
            AppLogger.debug("MedicalCheckupCertificatePasswordViewModel connectData start")
            setLoading(true)
            usecase.requestMedicalCheckup(filePath, password, residenceId)
        }
    }
}
