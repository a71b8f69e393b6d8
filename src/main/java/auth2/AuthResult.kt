/*
 * Wraps an authentication outcome as either Success, which holds the access token string, or
 * Error, which holds an AuthException. error() builds the Error case.
 */
package auth2

import errors.Outcome

sealed class AuthResult : Outcome<String, AuthException>() {
    companion object {
        fun error(exception: AuthException) = Error(exception)
    }

    data class Success(val data: String) : AuthResult() {
        override fun getValue(): String = data
    }

    data class Error(val exception: AuthException) : AuthResult() {
        override fun getError(): AuthException = exception
    }
}
