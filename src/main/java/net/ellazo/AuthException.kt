/*
 * ApiException subtype that forwards message, cause and optional ResultCode unchanged.
 */
package net.ellazo

import app.protocol.schema.ResultCode

class AuthException(
    message: String = "",
    cause: Throwable? = null,
    errorInfo: ResultCode? = null,
) : ApiException(message = message, cause = cause, errorInfo = errorInfo)
