/*
 * Two-case Outcome holding either a String value or a FailureException. Success exposes its data
 * through getValue and Error exposes its exception through getError. The companion builders return
 * the sealed base type so callers see only QualeNiaResult.
 */
package security.keypad

import errors.FailureException
import errors.Outcome

sealed class QualeNiaResult : Outcome<String, FailureException>() {

    data class Error(val exception: FailureException) : QualeNiaResult() {
        override fun getError(): FailureException = exception
    }

    data class Success(val data: String) : QualeNiaResult() {
        override fun getValue(): String = data
    }

    companion object {
        fun success(data: String): QualeNiaResult = Success(data)

        fun failure(exception: FailureException): QualeNiaResult = Error(exception)
    }
}
