package certificate

import android.app.Application
import app.api.MedicalCheckupRequest
import android.os.Looper
import app.certificate2.CertificateImportViewModel
import app.certificate2.GenerateAuthCodeCoroutine
import app.certificate2.ImportCoroutine
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import app.envconfig.EnvironmentVarProvider
import app.usecase.CertificateUsecase
import credentials.CredentialStore
import keystore.startKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.Base64

// A certificate sent from the PC is imported through the relay with the app's auth code, listed with its
// issuer and policy, and the chosen one's files go into the connection job.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CertificateTest {
    @Test
    fun certificateIsImportedThroughTheRelayAndGoesIntoTheJob() = runBlocking {
        val server = StandInServer(port = 0).start()
        try {
            val context = RuntimeEnvironment.getApplication()
            startKeyStore(context)
            val usecase = CertificateUsecase(CertificateManager(), EnvironmentVarProvider(CredentialStore(context, DelegatingPreferenceStore(EncryptedPreferences(context)))))
            usecase.configureServer(context)
            val viewModel = CertificateImportViewModel(usecase, CredentialStore(context, DelegatingPreferenceStore(EncryptedPreferences(context))))
            GenerateAuthCodeCoroutine(viewModel).run()
            // The user sends the certificate from the PC with the code the app shows.
            val der = Base64.getDecoder().decode(CertificateTest::class.java.getResource("/certificate/signCert.der.b64")!!.readText().trim())
            assertNull(server.certRelay.upload(viewModel.input.value, der, ByteArray(32)))
            ImportCoroutine(viewModel).run()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(true, viewModel.loading.value)

            val certificate = usecase.certManager.getCertificates().single()
            assertEquals("yessign(YESSIGN_GENERAL_INDIVIDUAL)", certificate.type)
            val loginInfo = MedicalCheckupRequest(certificate.filePath, "password", "9001011234567").toJobMap()["loginInfo"]!!
            assertEquals(File(certificate.filePath).parent + "/signPri.key", loginInfo["reqKeyFile"])
        } finally {
            server.stop()
        }
    }
}
