/*
 * Sealed root of the API exceptions, adding an optional ResultCode to FailureException's message
 * and cause.
 */
package net.ellazo

import app.protocol.schema.ResultCode
import errors.FailureException

sealed class ApiException(
    message: String = "",
    cause: Throwable? = null,
    val errorInfo: ResultCode? = null,
) : FailureException(message = message, cause = cause)
