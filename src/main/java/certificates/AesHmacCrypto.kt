package certificates

import com.google.android.gms.internal.measurement.AppLogger
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The account backup file's cipher: AES/CBC under encKey with a fresh IV, then HMAC-SHA256 under
 * hmackKey over IV and ciphertext, giving IV (16) + ciphertext + MAC (32). Any failure gives null.
 */
class AesHmacCrypto {

    fun encrypt(encKey: ByteArray, hmackKey: ByteArray, data: ByteArray): ByteArray? = try {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(encKey, "AES"), IvParameterSpec(iv))
        val body = iv + cipher.doFinal(data)
        body + hmacSha256(hmackKey, body)
    } catch (e: Exception) {
        AppLogger.error("AesHmacCrypto, encrypt(), fail to encrypt data", e)
        null
    }

    /** Checks the MAC under hmackKey, then decrypts; a wrong key or altered data gives null. */
    fun decrypt(encKey: ByteArray, hmackKey: ByteArray, data: ByteArray): ByteArray? = try {
        require(data.size > 16 + 32) { "AesHmacCrypto, decrypt(), data too short" }
        val body = data.copyOfRange(0, data.size - 32)
        check(MessageDigest.isEqual(hmacSha256(hmackKey, body), data.copyOfRange(data.size - 32, data.size))) {
            "AesHmacCrypto, decrypt(), mac mismatch"
        }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(encKey, "AES"), IvParameterSpec(body.copyOfRange(0, 16)))
        cipher.doFinal(body, 16, body.size - 16)
    } catch (e: Exception) {
        AppLogger.error("AesHmacCrypto, decrypt(), fail to decrypt data", e)
        null
    }

    private fun hmacSha256(key: ByteArray, data: ByteArray): ByteArray =
        Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(key, "HmacSHA256"))
            doFinal(data)
        }
}
