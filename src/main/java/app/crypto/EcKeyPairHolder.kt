/*
 * Holds an EC key pair, generating one without explicit initialization when the caller passes
 * none.
 */
package app.crypto

import com.google.android.gms.internal.measurement.AppLogger
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException

class EcKeyPairHolder(keyPair: java.security.KeyPair? = null) {
    val keyPair = try {
        keyPair ?: run {
            val gen = KeyPairGenerator.getInstance("EC")
            gen.genKeyPair()
        }
    } catch (ex: NoSuchAlgorithmException) {
        // A missing EC algorithm is logged and leaves keyPair null rather than throwing.
        AppLogger.error("Fail to generate keypair", ex)
        null
    }

    companion object
}
