/*
 * ApiException subtype that passes its cause and optional ResultCode on to its base.
 */
package net.ellazo

import app.protocol.schema.ResultCode

class ValidationException(
    message: String = "",
    cause: Throwable? = null,
    errorInfo: ResultCode? = null,
) : ApiException(message = "$message : $message", cause = cause, errorInfo = errorInfo)
