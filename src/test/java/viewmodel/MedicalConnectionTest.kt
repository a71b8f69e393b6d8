package viewmodel

import android.app.Application
import android.os.Looper
import app.api.MedicalCheckupRequest
import app.certificate2.CertificatePasswordViewModel
import app.usecase.connectionServices
import kotlinx.coroutines.runBlocking
import medicaldata.CheckupType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// J14: a certificate checkup job runs through the engine to its licence refusal; a result the engine hands back is stored.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MedicalConnectionTest {
    @Test
    fun checkupJobEndsAtTheLicenceRefusal() {
        val viewModel = MedicalCheckupCertificatePasswordViewModel(connectionServices(RuntimeEnvironment.getApplication()))
        viewModel.submitCertificate("password", "9001011234567", "/npki/a/signCert.der")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(CertificatePasswordViewModel.STATE_FAILED, viewModel.state.value)
        assertNotNull(viewModel.errorCode.value)
        assertEquals(false, viewModel.loading.value)
    }

    @Test
    fun savedCheckupKeepsItsCertificate() = runBlocking {
        val service = connectionServices(RuntimeEnvironment.getApplication()).medicalDataService
        val json = """{"result":{"lists":[{"resCheckupTarget":"A","resResultList":[{"resCheckupDate":"20230115","resOrganizationName":"O","resCheckupType":"T"}],
            "resPreviewList":[{"resCheckupYear":"2023","resCheckupDate":"0115","resHeight":"170.5","resBloodPressure":"120/80"}]}]}}"""
        service.saveMedicalData(MedicalCheckupRequest("/npki/a", "password", "9001011234567"), json)
        val auth = service.fetchAuthStatus(CheckupType.MedicalCheckup)
        assertEquals("/npki/a" to 0, auth.certPath to auth.authType)
        assertEquals(1, service.checkupRepository.loadSummary().totalResult)
    }
}
