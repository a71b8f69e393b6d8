/*
 * ApiException subtype that passes its cause and optional ResultCode straight to its base.
 */
package net.ellazo

import app.protocol.schema.ResultCode

class ParseException2(
    message: String = "",
    cause: Throwable? = null,
    errorInfo: ResultCode? = null,
) : ApiException(message = "$message : $message", cause = cause, errorInfo = errorInfo)
