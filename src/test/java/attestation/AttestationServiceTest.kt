package attestation

import android.app.Application
import app.crypto.Serializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The attestation: with no Google Play services on the device the request fails at once, so the page still gets its answer.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttestationServiceTest {
    @Test
    fun withoutPlayServicesTheAttestationFailsInsteadOfHanging() {
        val service = AttestationService(AttestationDependencies(RuntimeEnvironment.getApplication(), Serializer()))
        val attestation = CoroutineScope(Dispatchers.IO).async { service.attest("nonce") }
        val result = runBlocking { withTimeout(5_000) { attestation.await() } }
        assertTrue(result.exceptionOrNull() is AttestationFailedException)
    }
}
