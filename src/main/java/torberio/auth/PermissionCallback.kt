package torberio.auth

/**
 * Answers to the engine's extra authentication requests, sent back to the waiting job.
 */
interface PermissionCallback {
    fun requestSecureNo(authRequest: TorberioAuthRequest)

    fun sendAuthResult(authRequest: TorberioAuthRequest, result: Boolean)

    fun sendAuthCode(authRequest: TorberioAuthRequest, authCode: String)
}
