/*
 * Subtype of BaseAppException that prefixes its message with " : " before passing it on.
 */
package app.error

class AuthException(message: String = "", cause: Throwable? = null, detail: String? = null) :
    BaseAppException(" : $message", cause, detail)
