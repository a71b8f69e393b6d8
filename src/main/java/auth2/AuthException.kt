/*
 * Sealed base for authentication failures, carrying a message and an optional cause.
 */
package auth2

import errors.FailureException

sealed class AuthException(message: String, cause: Throwable? = null) : FailureException(message, cause)
