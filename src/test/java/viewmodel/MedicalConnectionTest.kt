package viewmodel

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.certificate2.CertificatePasswordFragment
import app.usecase.clickConnect
import app.usecase.collectErrors
import app.usecase.openConnectTab
import io.teltadex.myd.AppStart
import io.teltadex.myd.R
import org.junit.After
import org.junit.BeforeClass
import standin.StandInServer
import android.os.Looper
import app.api.MedicalCheckupRequest
import app.api.MedicalRecordRequest
import app.certificate2.CertificatePasswordViewModel
import app.certificate2.ResidentIdViewModel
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

// A certificate checkup job runs through the engine to its licence refusal; a result the engine hands back is stored,
// and one that can't be saved is reported as an error; the resident number's rear part reads masked.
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

    @Test
    fun theResidentNumberRearPartReadsMaskedInAnyPart() {
        val masked = ResidentIdViewModel().maskTransformation.getTransformation("1234567", null)
        assertEquals("1******" to "***", masked.subSequence(0, 7).toString() to masked.subSequence(2, 5).toString())
    }

    @Test
    fun aRecordResultThatCantBeSavedIsReportedAsAnError() {
        val usecase = connectionServices(RuntimeEnvironment.getApplication())
        val errors = usecase.collectErrors()
        // A record without its treatment start date: its date can't be read, so the save throws.
        usecase.medicalRecordResultHandler.handle(MedicalRecordRequest("/npki/a", "password", "9001011234567"),
            """{"result":{"lists":[{"resHospitalName":"H","resTreatType":"T"}]}}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, errors.size)
    }
}

// From the connect tab: a checkup job sent from the certificate password screen ends at the engine's licence refusal on the failure screen.
@RunWith(RobolectricTestRunner::class)
class MedicalConnectionScreenTest {
    @After fun stopApp() = AppStart.freshProcess()

    companion object {
        @JvmStatic @BeforeClass fun freshProcess() = AppStart.freshProcess()
    }

    private val server = StandInServer(port = 0).start()

    @After
    fun stop() = server.stop()

    @Test
    fun checkupJobShowsTheFailureScreen() {
        val activity = openConnectTab()
        val nav = activity.navController
        clickConnect(activity, "건강검진")
        activity.findViewById<View>(R.id.btn_certificate).performClick()
        AppStart.run(300)
        assertEquals(R.id.medicalCheckupResidentNumberFragment, nav.currentDestination!!.id)
        // The secure keypad can't be made (its literals are hidden), so the number and the password
        // go on as its screens hand them on.
        val arguments = bundleOf("residentNumber" to "9001011234567", "filePath" to "/npki/a/signCert.der")
        nav.navigate(R.id.action_medicalCheckupResidentNumberFragment_to_medicalCheckupCertificateSelectFragment, arguments)
        nav.navigate(R.id.action_medicalCheckupCertificateSelectFragment_to_medicalCheckupCertificatePasswordFragment, arguments)
        AppStart.run(500)
        val screen = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as CertificatePasswordFragment
        screen.binding.inputField.editText.onFocusChangeListener = null
        screen.viewModel.passwordText.value = "password"
        screen.binding.button.performClick()
        AppStart.run(2000)

        assertEquals(R.id.medicalCheckupConnectionFailedFragment, nav.currentDestination!!.id)
        val failed = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        assertEquals("건강검진을 연결하지 못했어요", failed.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        assertNotNull(screen.viewModel.errorCode.value)
        // Back from the failure screen, the password screen stays for another try.
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.run(500)
        assertEquals(R.id.medicalCheckupCertificatePasswordFragment, nav.currentDestination!!.id)
    }

    @Test
    fun aCertificateExpiringOnAWholeMinuteIsListedWithItsDate() {
        val activity = openConnectTab()
        // The test certificate with its expiry (2036-12-12 16:44:49Z) moved to 16:44:00Z.
        val der = java.util.Base64.getDecoder().decode(javaClass.getResource("/certificate/signCert.der.b64")!!.readText().trim())
        "00".toByteArray().copyInto(der, String(der, Charsets.ISO_8859_1).indexOf("361212164449Z") + 10)
        java.io.File(activity.filesDir, "Certificate/a").apply { mkdirs(); resolve("signCert.der").writeBytes(der); resolve("signPri.key").writeBytes(ByteArray(32)) }
        activity.navController.navigate(R.id.medicalCheckupCertificateSelectFragment, bundleOf("residentNumber" to "9001011234567"))
        AppStart.run(500)
        val expiry = java.text.SimpleDateFormat("yyyy.MM.dd").format(java.util.Date(java.time.Instant.parse("2036-12-12T16:44:00Z").toEpochMilli()))
        assertEquals(expiry, activity.findViewById<TextView>(R.id.tv_expiry_date).text.toString())
    }
}
