/*
 * Failure for a nonce that could not be obtained. The given message gets a fixed prefix.
 */
package auth2

internal class NonceNotFoundException(message: String, cause: Throwable? = null) :
    AuthException("Nonce is not found : $message", cause)
