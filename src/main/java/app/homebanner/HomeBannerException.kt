/*
 * Failure type whose message always gets a leading " : " prefix.
 */
package app.homebanner

import errors.FailureException

class HomeBannerException(
    message: String = "",
    cause: Throwable? = null
) : FailureException(" : $message", cause)
