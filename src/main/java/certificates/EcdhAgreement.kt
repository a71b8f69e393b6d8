/*
 * Derives an ECDH shared secret from a locally stored EC key pair and a server's public key.
 * deriveSharedSecret decodes the Base64 X.509 public key and PKCS#8 private key and rebuilds a
 * KeyPair from them. It passes that pair through EcKeyPairHolder and gives its private key, with
 * the decoded server key, to createSecretKey. Malformed Base64 or key encodings throw from the
 * decoder or key factory instead of returning null.
 */
package certificates

import android.util.Base64
import app.crypto.EcKeyPairHolder
import com.google.android.gms.internal.measurement.AppLogger
import java.security.KeyFactory
import java.security.KeyPair
import java.security.PrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.KeyAgreement

class EcdhAgreement(
    val aesCrypto: AesCrypto,
) {
    companion object {
        fun deriveSharedSecret(
            ecKeyPair: EcKeyPair,
            base64EncodedServerPublicKey: String
        ): ByteArray? {
            val keyFactory = KeyFactory.getInstance("EC")
            val userPublicKeyBytes = Base64.decode(ecKeyPair.base64EncodedPublicKey, Base64.NO_WRAP)
            val userPrivateKeyBytes = Base64.decode(ecKeyPair.base64EncodedPrivateKey, Base64.NO_WRAP)

            val originKeyPair = KeyPair(
                keyFactory.generatePublic(X509EncodedKeySpec(userPublicKeyBytes)),
                keyFactory.generatePrivate(PKCS8EncodedKeySpec(userPrivateKeyBytes))
            )

            // If the holder yields a null keyPair, no agreement runs and the method returns null.
            val sharedSecretKey = EcKeyPairHolder(keyPair = originKeyPair).keyPair?.let { keyPair ->
                createSecretKey(
                    ourPrivateKey = keyPair.private,
                    theirPublicKeyBytes = Base64.decode(
                        base64EncodedServerPublicKey,
                        Base64.NO_WRAP
                    )
                )
            }
            // Only whether a secret was produced is logged, never its bytes.
            AppLogger.debug(
                "ECCrypto, createSecretKey(), sharedSecretKey : " +
                    if (sharedSecretKey != null) "[hidden]" else "null"
            )
            return sharedSecretKey
        }

        private fun createSecretKey(
            ourPrivateKey: PrivateKey,
            theirPublicKeyBytes: ByteArray
        ): ByteArray {
            val keyFac = KeyFactory.getInstance("EC")
            val keyAgreement = KeyAgreement.getInstance("ECDH")
            val x509KeySpec = X509EncodedKeySpec(theirPublicKeyBytes)
            return keyFac.generatePublic(x509KeySpec)?.let { theirPublicKey ->
                keyAgreement.init(ourPrivateKey)
                // ECDH between two parties has a single phase, so the server key is passed with
                // lastPhase set to true.
                keyAgreement.doPhase(theirPublicKey, true)
                // The raw agreed value is returned with no key derivation applied, for example 32
                // bytes for a P-256 key.
                val sharedSecretKey = keyAgreement.generateSecret()
                return@let sharedSecretKey
            } as ByteArray
        }
    }
}
