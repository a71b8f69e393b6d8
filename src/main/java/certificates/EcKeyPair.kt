/*
 * Carries an EC key pair as Base64 strings; the byte-array parameters are not stored.
 */
package certificates

class EcKeyPair(
    publicKey: ByteArray = byteArrayOf(),
    privateKey: ByteArray = byteArrayOf(),
    val base64EncodedPublicKey: String = "",
    val base64EncodedPrivateKey: String = ""
)
