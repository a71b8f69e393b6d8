/*
 * Subtype of BaseAppException that passes " : " plus message, cause and detail to the base.
 */
package app.error

class OrderException(message: String = "", cause: Throwable? = null, detail: String? = null) :
    BaseAppException(" : $message", cause, detail)
