/*
 * Carries a transformation string and a settable key that starts as null.
 */
package app.crypto

import javax.crypto.spec.SecretKeySpec

/**
 * 'Blowfish/ECB/PKCS5Padding'
 */
class BlowfishCipher(
    val transformation: String = "Blowfish/ECB/PKCS5Padding",
) {
    var secretKey: SecretKeySpec? = null
}
