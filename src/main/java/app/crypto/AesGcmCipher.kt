/*
 * Pairs a cipher transformation string with a mutable key that starts null.
 */
package app.crypto

import javax.crypto.spec.SecretKeySpec

/**
 * 'AES/GCM/NoPadding'
 */
class AesGcmCipher(
    val transformation: String = "AES/GCM/NoPadding",
) {
    companion object { }

    var secretKey: SecretKeySpec? = null
}
