/*
 * Boolean outcome type for push calls: Success carries the flag, Error carries a FailureException,
 * and the error factory returns the concrete Error type.
 */
package app.push

import errors.FailureException
import errors.Outcome

sealed class Result : Outcome<Boolean, FailureException>() {
    companion object {
        fun error(exception: FailureException): Error =
            Error(exception)
    }

    data class Success(private val data: Boolean) : Result() {
        override fun getValue(): Boolean = data
    }

    data class Error(private val exception: FailureException) : Result() {
        override fun getError(): FailureException = exception
    }
}
