package certificate

import android.app.Application
import app.api.MedicalCheckupRequest
import app.crypto2.SecureException
import app.datastore.DelegatingPreferenceStore
import app.datastore.EncryptedPreferences
import app.envconfig.EnvironmentVarProvider
import app.usecase.CertificateUsecase
import certrelay.CertRelayInitializer
import credentials.CredentialStore
import keystore.startKeyStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.net.ServerSocket
import java.util.Base64

// J13: the auth code is asked of the relay at the configured address (no relay listens there in this build); a
// stored certificate is listed with its issuer and policy, and the chosen one's files go into the connection job.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CertificateTest {
    @Test
    fun relayIsAskedAndTheChosenCertificateGoesIntoTheJob() {
        val context = RuntimeEnvironment.getApplication()
        startKeyStore(context)
        System.setProperty("myd.env.certRelayIP", "127.0.0.1")
        System.setProperty("myd.env.certRelayPort", ServerSocket(0).use { it.localPort }.toString())
        val usecase = CertificateUsecase(CertificateManager(), EnvironmentVarProvider(CredentialStore(context, DelegatingPreferenceStore(EncryptedPreferences(context)))))
        usecase.configureServer(context)
        assertThrows(SecureException::class.java) { runBlocking { usecase.getAuthNumber() } }

        File(CertRelayInitializer.certDir, "a").apply {
            mkdirs()
            File(this, "signCert.der").writeBytes(Base64.getDecoder().decode(CertificateTest::class.java.getResource("/certificate/signCert.der.b64")!!.readText().trim()))
            File(this, "signPri.key").writeBytes(ByteArray(32))
        }
        val certificate = usecase.certManager.getCertificates().single()
        assertEquals("yessign(YESSIGN_GENERAL_INDIVIDUAL)", certificate.type)
        val loginInfo = MedicalCheckupRequest(certificate.filePath, "password", "9001011234567").toJobMap()["loginInfo"]!!
        assertEquals(File(certificate.filePath).parent + "/signPri.key", loginInfo["reqKeyFile"])
    }
}
