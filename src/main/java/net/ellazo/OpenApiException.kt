package net.ellazo

/**
 * A failed open-API call: a non-success status or a transport or decode error as its cause.
 */
class OpenApiException(
    message: String = "",
    cause: Throwable? = null,
) : ApiException(message = message, cause = cause)
