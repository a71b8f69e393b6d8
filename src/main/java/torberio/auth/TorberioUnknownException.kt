/*
 * General TorberioException carrying only an optional message and cause.
 */
package torberio.auth

class TorberioUnknownException(
    message: String? = null,
    cause: Throwable? = null,
) : TorberioException(
    message = message,
    cause = cause,
)
