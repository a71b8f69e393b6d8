/*
 * Open Throwable subtype with an optional cause; the message defaults to empty.
 */
package errors

open class FailureException(
    message: String = "",
    cause: Throwable? = null,
) : Throwable(message, cause)
