/*
 * Failure for a missing or failed API response. The given message gets a fixed prefix.
 */
package auth2

internal class InvalidResponseException(message: String, cause: Throwable? = null) : AuthException("Invalid Authentication openapi response : $message", cause)
