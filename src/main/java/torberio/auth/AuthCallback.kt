package torberio.auth

/**
 * Events of one engine run: the raw result, its saving, an extra authentication request, an
 * error or a cancel.
 */
interface AuthCallback {
    fun onSuccess(data: String)

    fun onSaved()

    fun onTwoWayAuth(authRequest: TorberioAuthRequest)

    fun onError(exception: TorberioException)

    fun onCancel()
}
