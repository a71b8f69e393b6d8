/*
 * Marks a failure to read the HTTP response content, putting a fixed label in front of the given
 * message.
 */
package app.resource

class HttpReadException(message: String, cause: Throwable? = null) : DownloadException("Could not read content from Http client : $message", cause)
