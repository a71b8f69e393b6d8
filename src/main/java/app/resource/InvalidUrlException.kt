/*
 * Download failure for a malformed URL, which prefixes its message to say so.
 */
package app.resource

class InvalidUrlException(
    message: String,
    cause: Throwable? = null
) : DownloadException(
    message = "Invalid URL Exception : $message",
    cause = cause
)
