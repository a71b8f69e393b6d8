/*
 * Screen-lock failure type, carrying a message and an optional cause.
 */
package app.screenlock

import errors.FailureException

class ScreenLockException(message: String, cause: Throwable? = null) : FailureException(message, cause) {
}
