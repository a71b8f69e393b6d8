/*
 * Marks app version config failures, passing FailureException the message prefixed with " : ".
 */
package app.version

import errors.FailureException

class AppVersionConfigException(message: String = "", cause: Throwable? = null) : FailureException(" : $message", cause)
