package crypto.transform

import java.security.MessageDigest

/**
 * Turns the stored credential into the bytes the legacy Realm key is made from.
 */
enum class CredentialTransform(private val algorithm: String) {
    DEFAULT("SHA-256");

    fun transform(input: ByteArray): ByteArray = MessageDigest.getInstance(algorithm).digest(input)
}
