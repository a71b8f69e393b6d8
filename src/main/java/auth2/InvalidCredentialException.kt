/*
 * Failure for credentials that are missing or incomplete. The given message gets a fixed prefix.
 */
package auth2

internal class InvalidCredentialException(message: String, cause: Throwable? = null) : AuthException("Invalid User credential : $message", cause)
