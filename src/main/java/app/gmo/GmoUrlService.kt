/*
 * Builds a URL that carries an encrypted member token. It refreshes the access token if needed,
 * reads did and mid from the stored credential, and asks the repository for the member id. On
 * success it encrypts "memberId:512:<current time>" with a Blowfish cipher and converts the bytes
 * with Base58.toHexString. The result is appended as the crypt parameter. A missing token, a
 * repository failure, or failed or empty encryption output each log an error and yield null.
 */
package app.gmo

import app.common.util.formatNow
import app.common.util.Base58
import app.crypto.BlowfishCipher
import app.envconfig.EnvironmentVarProvider
import app.gmo3.GmoRepository
import auth2.AccessTokenRepository
import app.crypto.BlowfishCipher as CipherConfig
import com.google.android.gms.internal.measurement.AppLogger
import credentials.CredentialStore
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class GmoUrlService(
    val userCredentialStore: CredentialStore,
    val accessTokenRepository: AccessTokenRepository,
    val gmoRepository: GmoRepository,
    val environmentVarProvider: EnvironmentVarProvider
) {
    private val blowfishCipher = CipherConfig("Blowfish/ECB/PKCS5Padding")

    suspend fun getGmoUrl(): String? {
        val authResult = accessTokenRepository.refreshIfNecessary()
        // A missing token ends the call with null before the credential is read or the repository
        // is called.
        val accessToken = authResult.value ?: run {
            AppLogger.error("GMOService, AccessToken null")
            return null
        }

        val credential = userCredentialStore.loadCredential()
        val did = credential.did
        val mid = credential.mid
        val gmoMemberIdResult = gmoRepository.getGmoMemberId(
            did,
            mid,
            accessToken
        )


        // fold maps the repository result. Both branches can yield null, which falls through to
        // the run block at the end.
        return gmoMemberIdResult.fold(
            onSuccess = { gmoMemberId ->
                val crypto = "$gmoMemberId:512:${formatNow()}"

                val iv = ByteArray(0)
                val blowfish = crypto.toByteArray()
                val key = "".toByteArray()

                val encryptBlowfish = BlowfishCipher(transformation = blowfishCipher.transformation)
                encryptBlowfish.secretKey = SecretKeySpec(key, "AES")
                val transformation = encryptBlowfish.transformation

                val encrypted = try {
                    // Lookup, init and encryption sit inside try, so an unsupported transformation
                    // or a rejected key is logged and becomes a null result instead of an
                    // exception.
                    val cipher = Cipher.getInstance(transformation)
                    // The ECB transformation is initialised with no parameters. Any other
                    // transformation gets an IvParameterSpec built from the empty iv array.
                    if (transformation == "Blowfish/ECB/PKCS5Padding") {
                        // ECB mode takes no IV
                        cipher.init(Cipher.ENCRYPT_MODE, encryptBlowfish.secretKey)
                    } else {
                        cipher.init(Cipher.ENCRYPT_MODE, encryptBlowfish.secretKey, IvParameterSpec(iv))
                    }
                    // With PKCS5 padding, Blowfish output is a whole number of 8-byte blocks. A
                    // 20-byte plaintext becomes 24 bytes, and a 16-byte one also becomes 24,
                    // because a full pad block is added.
                    cipher.doFinal(blowfish)
                } catch (e: Exception) {
                    AppLogger.error("BlowfishImpl, decryptData(), fail to encrypt data", e)
                    null
                }

                val crypt = encrypted?.let { Base58.toHexString(it) }
                if (!crypt.isNullOrEmpty()) {
                    // The provider's value is followed directly by the query text, with nothing
                    // inserted between them.
                    val sb = StringBuilder()
                    sb.append(environmentVarProvider.get(""))
                    sb.append("panelType=512&crypt=")
                    sb.append(crypt)
                    sb.toString()
                } else {
                    AppLogger.error("GMOService, onSuccess crypt null")
                    null
                }
            },
            onFailure = { exception ->
                AppLogger.error("GMOService, onFailure getGMOUrl() : $exception")
                null
            }
        ) ?: run {
            // Reached whenever fold yields null, from a repository failure or an empty crypt.
            // Those cases log a second time before returning null.
            AppLogger.error("GMOService, AccessToken null")
            null
        }

    }
}
