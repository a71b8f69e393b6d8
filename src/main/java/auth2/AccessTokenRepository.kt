/*
 * Obtains an access token through a nonce-and-signature handshake with the authentication API and
 * keeps it in the credential store. fetchToken checks the credential, asks for a nonce for the
 * besu address, hashes and signs a string built from app key, did, app version and nonce, then
 * trades the signature for a token. The new token is written back into the stored credential.
 * refreshIfNecessary returns the stored token and runs that handshake only when isExpired reports
 * it stale or unreadable, turning failures into AuthResult errors.
 */
package auth2

import app.auth5.Api
import app.common.util.Base58
import app.common.util.toHash
import app.protocol.schema.AuthTokenResponse
import app.protocol.schema.GetAuthAccessTokenRequest
import app.protocol.schema.GetAuthNonceRequest
import auth.AuthToken
import auth.parsePayload
import com.google.android.gms.internal.measurement.AppLogger
import credential.UserCredential
import credentials.CredentialStore
import fr.acinq.secp256k1.Secp256k1
import java.time.Clock
import kotlin.coroutines.cancellation.CancellationException

class AccessTokenRepository(
    private val credentialStore: CredentialStore,
    private val api: Api,
) {
    suspend fun fetchToken(request: UserCredential): AuthResult {
        // Fails with InvalidCredentialException before any network call when hasCredentials() is
        // false or besuAddress is empty.
        if (!(request.hasCredentials() && request.besuAddress.isNotEmpty())) {
            val errMsg =
                "Authentication, getAuthToken(), please make sure that did, besuAddress, privateKey, publicKey all exist"
            return AuthResult.error(InvalidCredentialException(errMsg))
        } else {
            val nonce = fetchNonce(request.besuAddress)
            // A failed nonce request and a successful one with an empty nonce both end in the
            // NonceNotFoundException branch below.
            return nonce.getOrNull()?.takeIf { it.isNotEmpty() }?.let { nonceValue ->
                    val appKey = request.applicationInfo.appKey.orEmpty()
                    // The same resolved appVersion goes into the signed string and into the
                    // request, so an empty value becomes defaultAppVersion in both.
                    val appVersion = request.applicationInfo.appVersion.ifEmpty { defaultAppVersion }
                    // Fields are joined with no separator in this order: appKey "k", did "d",
                    // appVersion "v" and nonce "n" give the text "kdvn", so reordering them
                    // changes every signature.
                    val taskHash = (appKey + request.did + appVersion + nonceValue).toByteArray(Charsets.UTF_8)

                    val msgHash = taskHash.toHash()
                    // The prefixed message hash is hashed again and that digest is signed, while
                    // the first hash is sent as `verifyCode`.
                    val pk = "world.myd.login.".toByteArray(Charsets.UTF_8).plus(msgHash)
                    // Keys are stored as Base58 text and decoded to raw bytes. fetchToken catches
                    // no decoding or signing exception, so any such exception reaches the caller.
                    val privateKey = Base58.decodeBase58(request.privateKey)
                    val publicKey = Base58.decodeBase58(request.publicKey)
                    val checksum = pk.toHash()


                    val signature = Secp256k1.sign(checksum, privateKey)
                    val recoverId = Secp256k1.ecdsaRecover(signature, checksum, 0)

                    // Append v = 27 + recovery id: 0 when recovering with id 0 yields our public key, otherwise 1
                    val recoverIdHex = Base58.toHexString(recoverId)
                    // The stored public key is parsed into the same encoding as the recovered key,
                    // so the two hex strings can be compared directly.
                    val puncompactHex = Base58.toHexString(Secp256k1.pubkeyParse(publicKey))
                    val puncompactMatches = recoverIdHex == puncompactHex
                    // A match appends byte 27 and a mismatch appends 28, so the signature is
                    // followed by one v byte.
                    val privateKeyUncompact = signature.plus(((if (puncompactMatches) 0 else 1) + 27).toByte())
                    val signatureHex = Base58.toHexString(privateKeyUncompact)
                    val authTokenRequest = GetAuthAccessTokenRequest(
                        mid = request.mid,
                        did = request.did,
                        besuAddress = request.besuAddress,
                        nonce = nonceValue,
                        signature = signatureHex,
                        appVersion = appVersion,
                        verifyCode = Base58.toHexString(msgHash),
                    )


                    parseAndSaveAuthTokenResponse(api.getAccessToken(authTokenRequest))
                }
                ?: run {
                    val mainErrMsg = "Authentication, getAuthToken()"
                    // The cause is null when the nonce request succeeded but returned an empty
                    // nonce.
                    AuthResult.error(NonceNotFoundException(mainErrMsg, nonce.exceptionOrNull()))
                }
        }
    }

    private suspend fun fetchNonce(besuAddress: String): Result<String> {
        if (besuAddress.isEmpty()) {
            val errMsg = "Authentication, getNonce(), please make sure besuAdress is not null or empty"
            return Result.failure(InvalidCredentialException(errMsg))
        } else {

            val nonceResult = api.requestNonce(GetAuthNonceRequest(besuAddress))
            val nonceResponse = nonceResult.getOrNull()
            return nonceResponse?.run { Result.success(nonce) }
                ?: run {
                    val errMsg = "Authentication, getNonce()"
                    Result.failure(NonceNotFoundException(errMsg, nonceResult.exceptionOrNull()))
                }
        }
    }


    private suspend fun parseAndSaveAuthTokenResponse(response: Result<AuthTokenResponse>): AuthResult {
        return response
            .getOrNull()
            ?.let {
                val newUserCredential = credentialStore.loadCredential()
                    .copy(accessToken = it.data)

                // The token is saved before Success is returned, so a later refreshIfNecessary
                // reads it. An exception from the store is not caught here.
                credentialStore.saveCredential(newUserCredential)
                AuthResult.Success(it.data)
            }
            ?: run {
                val errMsg = "Authentication, getAuthToken()"
                AuthResult.error(InvalidResponseException(errMsg, response.exceptionOrNull()))
            }
    }

    /**
     * Any exception other than cancellation, including from loading the credential, is returned
     * as an InvalidResponseException result instead of being thrown.
     */
    suspend fun refreshIfNecessary(): AuthResult {
        try {
            val currentNonce = credentialStore.loadCredential()

            if (isExpired(currentNonce.accessToken).not()) {
                AppLogger.debug("AccessTokenRepository, refreshIfNecessary(), saved access token is valid")
                return AuthResult.Success(currentNonce.accessToken ?: "")
            }

            AppLogger.debug("AccessTokenRepository, refreshIfNecessary(), access token should be refreshed")
            // The credential is loaded a second time, and fetchToken signs with this fresh copy.
            val newUserCredential = credentialStore.loadCredential()

            return fetchToken(newUserCredential)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working, so the catch below does not turn it
            // into an error result.
            throw e
        } catch (e: Exception) {
            val errMsg = "AccessTokenRepository, refresh()"
            AppLogger.error(errMsg, e)
            return AuthResult.error(InvalidResponseException(errMsg, e))
        }
    }

    companion object {
        private const val defaultAppVersion = "myD/3.0(Android)"

        // A token counts as expired once it is within ten minutes of its expiry time
        private fun isExpired(accessToken: String?): Boolean {
            try {
                // A null token counts as expired. So does any exception while building or parsing
                // the token, so an unreadable token always leads to a refresh.
                accessToken?.let {
                    val authToken = AuthToken(it)
                    val issuedAtExpTime = authToken.parsePayload()
                    // exp is compared with Clock.systemUTC().millis() after subtracting 600000. An
                    // exp five minutes ahead counts as expired, and one fifteen minutes ahead does
                    // not.
                    return issuedAtExpTime.exp < Clock.systemUTC().millis() || issuedAtExpTime.exp - 10 * 60 * 1000 < Clock.systemUTC().millis()
                } ?: return true
            } catch (e: Exception) {
                return true
            }
        }
    }
}
