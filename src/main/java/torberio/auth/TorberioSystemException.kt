/*
 * Error from engineSystemError, its code cut to the lower 12 bits.
 */
package torberio.auth

class TorberioSystemException(
    val code: Int?,
    message: String?,
    cause: Throwable? = null,
) : TorberioException(
    message = message,
    cause = cause,
)
