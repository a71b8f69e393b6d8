/*
 * Failure carrying an optional server-supplied error code alongside message and cause.
 */
package finance2

import errors.FailureException

class ApiErrorException(
    message: String = "",
    exception: Throwable? = null,
    val errorCode: String? = null
) : FailureException(message, exception)
