/*
 * Error for a nonzero job result, keeping the masked result code.
 */
package torberio.auth

class TorberioEngineException(
    val code: Int,
    message: String?,
    cause: Throwable? = null,
) : TorberioException(
    message = message,
    cause = cause,
)
