/*
 * Wraps any exception thrown while engineGetParam parses or builds parameters.
 */
package torberio.auth

class TorberioParamException(
    message: String? = null,
    cause: Throwable? = null,
) : TorberioException(
    message = message,
    cause = cause,
)
