package app.auth5

import app.protocol.schema.AuthTokenResponse
import app.protocol.schema.GetAuthAccessTokenRequest
import app.protocol.schema.GetAuthNonceRequest
import app.protocol.schema.NonceResponse

/**
 * The open API's sign-in calls: a nonce for the wallet address, then a token for the signed nonce.
 */
interface Api {
    suspend fun getAccessToken(request: GetAuthAccessTokenRequest): Result<AuthTokenResponse>

    suspend fun requestNonce(request: GetAuthNonceRequest): Result<NonceResponse>
}
