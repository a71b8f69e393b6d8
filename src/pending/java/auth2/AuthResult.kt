package auth2

import errors.Outcome

/**
 * Carries the token string on success and an AuthException on failure.
 */
internal sealed class AuthResult : Outcome<String, AuthException>() {
    companion object {
        fun error(exception: AuthException) = Error(exception)
    }

    data class Success(override val data: String) : AuthResult()

    data class Error(override val exception: AuthException) : AuthResult()
}
