/*
 * ApiException subtype passing message, cause and optional ResultCode straight through.
 */
package net.ellazo

import app.protocol.schema.ResultCode

class ClientException(
    message: String = "",
    cause: Throwable? = null,
    errorInfo: ResultCode? = null,
) : ApiException(message = message, cause = cause, errorInfo = errorInfo)
