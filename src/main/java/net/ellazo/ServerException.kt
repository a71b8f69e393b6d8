/*
 * ApiException subtype that forwards message, cause and optional ResultCode as given.
 */
package net.ellazo

import app.protocol.schema.ResultCode

class ServerException(
    message: String = "",
    cause: Throwable? = null,
    errorInfo: ResultCode? = null,
) : ApiException(message = message, cause = cause, errorInfo = errorInfo)
