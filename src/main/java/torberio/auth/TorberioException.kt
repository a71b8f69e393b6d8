/*
 * Sealed root of this package's errors, so a when over them can be exhaustive.
 */
package torberio.auth

sealed class TorberioException(
    message: String? = null,
    cause: Throwable? = null,
) : Throwable(
    message = message,
    cause = cause,
)
