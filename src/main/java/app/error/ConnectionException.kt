/*
 * Subtype of BaseAppException; an empty default message reaches the base as " : ".
 */
package app.error

class ConnectionException(message: String = "", cause: Throwable? = null, detail: String? = null) :
    BaseAppException(" : $message", cause, detail)
