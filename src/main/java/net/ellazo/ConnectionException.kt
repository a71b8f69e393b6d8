/*
 * ApiException subtype that hands message, cause and optional ResultCode to its base.
 */
package net.ellazo

import app.protocol.schema.ResultCode

class ConnectionException(
    message: String = "",
    cause: Throwable? = null,
    errorInfo: ResultCode? = null,
) : ApiException(message = message, cause = cause, errorInfo = errorInfo)
