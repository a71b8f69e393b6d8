package app.error

import errors.FailureException

/** アプリ内で使用するベースとなる例外 */
sealed class BaseAppException(
    message: String = "",
    cause: Throwable? = null,
    val detail: String? = null
) : FailureException(message, cause)
