/*
 * Exception type for failures fetching a remote checksum file, which prefixes its message to say
 * so.
 */
package app.resource

class ChecksumDownloadException(
    message: String,
    cause: Throwable? = null
) : DownloadException(
    message = "Could not download remote checksum file : $message",
    cause = cause
)
