package app.crypto

import javax.crypto.spec.SecretKeySpec

/**
 * The cipher transformation and the key that AesCrypto sets before each use.
 */
class AesCipherConfig(val transformation: String) {
    var secretKey: SecretKeySpec? = null
}
