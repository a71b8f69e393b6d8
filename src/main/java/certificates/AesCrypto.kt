/*
 * Encrypts and decrypts byte arrays with AES through javax.crypto, picking the parameter spec from
 * the transformation string given to the constructor. Each method builds an AesCipherConfig from
 * that string and the raw key, then reads the key and transformation back from it. Any exception
 * is logged and turned into a null result. Only the exact CBC with PKCS5 padding string gets an
 * IvParameterSpec; every other transformation is given a GCM spec with a 128-bit tag.
 */
package certificates

import app.crypto.AesCipherConfig
import com.google.android.gms.internal.measurement.AppLogger
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesCrypto(
    val transformation: String = "AES/GCM/NoPadding"
) {
    fun encrypt(
        plainText: ByteArray,
        key: ByteArray,
        iv: ByteArray
    ): ByteArray? {
        val aesCipherConfig = AesCipherConfig(transformation)
        aesCipherConfig.secretKey = SecretKeySpec(key, "AES")
        val transformation = aesCipherConfig.transformation
        return try {
            val readyCipher = Cipher.getInstance(transformation)
            // The comparison is exact, so a CBC string that differs in case or spacing falls into
            // the GCM branch.
            val parameterSpec = if (transformation == "AES/CBC/PKCS5Padding") {
                IvParameterSpec(iv)
            } else {
                // iv is cut or zero-padded to 16 bytes
                val truncatedIv = iv.copyOf(16)
                // A 128-bit tag adds 16 bytes to the output, so 20 bytes of plaintext encrypt to
                // 36 bytes.
                GCMParameterSpec(128, truncatedIv)
            }
            readyCipher.init(Cipher.ENCRYPT_MODE, aesCipherConfig.secretKey, parameterSpec)
            readyCipher.doFinal(plainText)
        } catch (e: Exception) {
            AppLogger.error("AESImpl, decryptData(), fail to encrypt data", e)
            null
        }
    }

    fun decrypt(
        encryptedData: ByteArray,
        key: ByteArray,
        iv: ByteArray
    ): ByteArray? {
        val aesCipherConfig = AesCipherConfig(transformation)
        aesCipherConfig.secretKey = SecretKeySpec(key, "AES")
        val key = aesCipherConfig.secretKey
        val transformation = aesCipherConfig.transformation
        return try {
            var cipher: Cipher? = null
            requireNotNull(key) { "AESImpl, decryptData(), symmetricKey must not be null" }
            if (transformation == "AES/GCM/NoPadding") {
                // GCM input must be longer than the 16-byte tag, so 16 bytes holding only a tag is
                // rejected. The IV must be at least 16 bytes, but it is still cut to 16 below.
                if (encryptedData.size > 16 && iv.size >= 16) {
                    cipher = Cipher.getInstance(transformation)
                } else {
                    throw IllegalStateException("AESImpl, decryptData(), encrypted data and iv data must be longer than GCM tag size")
                }
            } else {
                cipher = Cipher.getInstance(transformation)
            }
            // Any transformation other than this CBC string is initialised as GCM, as in encrypt,
            // so both methods must be built with the same transformation.
            if (transformation == "AES/CBC/PKCS5Padding") {
                cipher?.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
            } else {
                // iv is cut or zero-padded to 16 bytes
                val truncatedIv = iv.copyOf(16)
                cipher?.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, truncatedIv))
            }

            cipher?.doFinal(encryptedData)
        } catch (e: Exception) {
            AppLogger.error("AESImpl, decryptData(), fail to decrypt attestation result ", e)
            null
        }
    }
}
