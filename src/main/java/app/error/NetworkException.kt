/*
 * Subtype of BaseAppException; its message is prefixed with " : " and cause and detail are
 * forwarded.
 */
package app.error

class NetworkException(message: String = "", cause: Throwable? = null, detail: String? = null) :
    BaseAppException(" : $message", cause, detail)
