/*
 * Marks a download that did not finish, putting a fixed label in front of the given message.
 */
package app.resource

class DownloadIncompleteException(message: String, cause: Throwable? = null) : DownloadException("Download not completed : $message", cause)
