/*
 * Holds an outcome as either a successful Payload or a failing ValidationException, built on
 * Outcome.
 */
package app.reward2

import app.protocol.schema.Payload
import errors.Outcome
import net.ellazo.ValidationException

sealed class Result : Outcome<Payload, ValidationException>() {

    /**
     * Overrides only getError, leaving getValue as Outcome defines it.
     */
    data class Error(val exception: ValidationException) : Result() {
        override fun getError(): ValidationException = exception
    }

    data class Success(val data: Payload) : Result() {
        override fun getValue(): Payload = data
    }

    companion object
}
