package encoding

import java.util.Base64

/**
 * Text form of the transformed credential.
 */
object CredentialEncoding {
    fun encode(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)
}
