/*
 * Checks screen-lock passwords and emails a newly generated PIN. isValidPassword compares the
 * stored password with dalviRioFingerPrint of the input's UTF-8 bytes. sendPinCodeViaEmail draws
 * six random digits and keeps them in pinCode. It AES-CBC encrypts them with the credential's
 * appKey as key and the key's first 16 characters as IV, then Base64-encodes the ciphertext with
 * the private base64 extension. It then needs a non-empty profile email and an access token before
 * passing did, token, app version, email and ciphertext to the security repository. The failures
 * it checks for come back as ScreenLockResult.Error wrapping a ScreenLockException.
 */
package app.screenlock

import auth2.AccessTokenRepository
import auth2.AuthException
import certificates.AesCrypto
import credentials.CredentialStore
import dalvirio.dalviRioFingerPrint
import java.security.SecureRandom
import kotlin.random.asKotlinRandom
import screenlock.ScreenLockPasswordStore
import repository2.SecurityRepository
import userinfo.UserInfoRepository

/**
 * A 6-bit value from 0 to 63 indexes this 64-character table.
 */
private const val BASE64_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"

// Standard Base64 encoding with '=' padding.
private fun ByteArray.base64(): String {
  // Capacity is the padded output length, so 4 input bytes give (4+2)/3*4 = 8 characters.
  val out = StringBuilder((size + 2) / 3 * 4)
  var index = 0
  while (index + 3 <= size) {
    // Packs three bytes into one 24-bit value, and masking with 0xff stops negative bytes from
    // sign-extending.
    val chunk = ((this[index].toInt() and 0xff) shl 16) or
      ((this[index + 1].toInt() and 0xff) shl 8) or
      (this[index + 2].toInt() and 0xff)
    for (shift in 3 downTo 0) {
      out.append(BASE64_ALPHABET[(chunk shr (shift * 6)) and 0x3f])
    }
    index += 3
  }
  val remaining = size - index
  if (remaining != 0) {
    var chunk = (this[index].toInt() and 0xff) shl 16
    if (remaining == 2) {
      chunk = chunk or ((this[index + 1].toInt() and 0xff) shl 8)
    }
    // One leftover byte gives 2*8/6 = 2 pad characters after two data characters, and two leftover
    // bytes give 8/6 = 1 pad after three data characters.
    val padding = (3 - remaining) * 8 / 6
    for (shift in 3 downTo padding) {
      out.append(BASE64_ALPHABET[(chunk shr (shift * 6)) and 0x3f])
    }
    repeat(padding) {
      out.append('=')
    }
  }
  return out.toString()
}

class ScreenLockService(
  private val credentialStore: CredentialStore,
  val screenLockPasswordStore: ScreenLockPasswordStore,
  private val accessTokenRepository: AccessTokenRepository,
  val userInfoRepository: UserInfoRepository,
  private val securityRepository: SecurityRepository
) {
  companion object;

  suspend fun isValidPassword(userInputPassword: String): Boolean {
    return screenLockPasswordStore.getPassword().password == userInputPassword.toByteArray().dalviRioFingerPrint()
  }

  var pinCode: String = ""

  suspend fun sendPinCodeViaEmail(): ScreenLockResult {

    val credential = credentialStore.loadCredential()
    val apiKey = credential.applicationInfo.appKey ?: ""
    // Takes the first 16 characters as the IV, and substring throws if appKey is shorter than 16.
    val apiIv = credential.applicationInfo.appKey?.substring(0..15) ?: ""
    val (apiKeyBytes, apiIvBytes) = apiKey.toByteArray() to apiIv.toByteArray()
    val secureRandom = SecureRandom().asKotlinRandom()
    var pincodeEncrypted = ""
    repeat(6) {
      // Digits are appended as text, so leading zeros survive, as in "042917".
      pincodeEncrypted += (0..9).random(secureRandom)
    }
    pinCode = pincodeEncrypted
    val pincodeBase64: String? =
      AesCrypto("AES/CBC/PKCS5Padding").encrypt(
        pinCode.toByteArray(),
        apiKeyBytes,
        apiIvBytes
      )?.base64()
    pincodeEncrypted = pincodeBase64 ?: ""

    if (pincodeEncrypted.isNullOrEmpty()) {
      return ScreenLockResult.createError(
        ScreenLockException("ScreenLockService, sendPincodeViaEmail(), pincode is null or empty")
      )
    }

    val userProfile = userInfoRepository.getUserProfile()
    val email = userProfile?.email ?: ""
    if (email.isNullOrEmpty()) {
      return ScreenLockResult.createError(
        ScreenLockException("ScreenLockService, sendPincodeViaEmail(), email is null or empty")
      )
    }

    val latestCredential = credentialStore.loadCredential()
    val did = latestCredential.did
    val appVersion = latestCredential.applicationInfo.appVersion
    val accessTokenResult = accessTokenRepository.refreshIfNecessary()
    // A missing token ends the call here, and the cast throws ClassCastException if the error is
    // non-null but not an AuthException.
    val accessToken = accessTokenResult.value
      ?: return ScreenLockResult.createError(
        ScreenLockException(
          "ScreenLockService, sendPincodeViaEmail()",
          cause = (accessTokenResult.error as AuthException?)?.cause
        )
      )
    val result = securityRepository.sendPinCodeViaEmail(
      did,
      accessToken,
      appVersion,
      email,
      pincodeEncrypted
    )

    return result.fold(
      onSuccess = { ScreenLockResult.Success(it) },
      onFailure = { throwable ->
        ScreenLockResult.createError(
          ScreenLockException("ScreenLockService, sendPincodeViaEmail()", cause = throwable)
        )
      }
    )
  }
}
