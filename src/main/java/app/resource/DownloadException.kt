/*
 * Sealed base for download failures, passing message and cause to FailureException.
 */
package app.resource

import errors.FailureException

sealed class DownloadException(
    message: String,
    cause: Throwable? = null
) : FailureException(
    message = message,
    cause = cause
)
