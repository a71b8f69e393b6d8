/*
 * Subtype of BaseAppException that forwards a " : "-prefixed message, cause and detail to the
 * base.
 */
package app.error

class LimitException(message: String = "", cause: Throwable? = null, detail: String? = null) :
    BaseAppException(" : $message", cause, detail)
