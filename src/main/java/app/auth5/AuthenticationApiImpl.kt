/*
 * Sends authentication requests through the shared OpenApiClient and returns a Result instead of
 * throwing. Both methods post the encoded request to a fixed path with null as the third argument.
 * A successful body is read as raw bytes and decoded with the response type's adapter. Any
 * non-success status becomes an AuthException that carries the numeric code.
 */
package app.auth5

import app.protocol.schema.AuthTokenResponse
import app.protocol.schema.GetAuthAccessTokenRequest
import app.protocol.schema.GetAuthNonceRequest
import app.protocol.schema.NonceResponse
import io.ktor.client.call.body
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException
import net.ellazo.AuthException
import net.ellazo.ClientException
import net.ellazo.OpenApiClient

class AuthenticationApiImpl(val openApi: OpenApiClient) : Api {

    override suspend fun getAccessToken(request: GetAuthAccessTokenRequest): Result<AuthTokenResponse> {
        return try {
            openApi.postToDefaultUrl("/v3/auth/token", request.encode(), null).let { response ->
                if (response.status.isSuccess()) {
                    Result.success(
                        AuthTokenResponse.ADAPTER.decode(response.body<ByteArray>())
                    )
                } else {
                    // No body is read on this path; for example, a 401 reply gives a message
                    // ending in "status code : 401".
                    Result.failure(AuthException("AuthenticationApiImpl, getAccessToken(), status code : ${response.status.value}"))
                }
            }
        } catch (e: CancellationException) {
            // This catch must come before the generic one, because CancellationException is an
            // Exception and would otherwise become a failed Result that hides cancellation from
            // the caller's coroutine.
            throw e
        } catch (e: Exception) {
            // Anything else thrown while posting, reading or decoding becomes a ClientException that
            // wraps the original cause.
            Result.failure(ClientException("AuthenticationApiImpl, getAccessToken()", e))
        }
    }

    override suspend fun requestNonce(request: GetAuthNonceRequest): Result<NonceResponse> {
        return try {
            // This follows the same flow as getAccessToken, but posts to the nonce path and
            // decodes a NonceResponse.
            openApi.postToDefaultUrl("/v3/auth/nonce", request.encode(), null).let { response ->
                if (response.status.isSuccess()) {
                    Result.success(
                        NonceResponse.ADAPTER.decode(response.body<ByteArray>())
                    )
                } else {
                    Result.failure(AuthException("AuthenticationApiImpl, requestNonce(), status code : ${response.status.value}"))
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(IllegalStateException(""))
        }
    }
}
