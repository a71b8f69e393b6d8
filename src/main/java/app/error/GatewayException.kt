/*
 * Subtype of BaseAppException; the base stores " : " plus message, and detail unchanged.
 */
package app.error

class GatewayException(message: String = "", cause: Throwable? = null, detail: String? = null) :
    BaseAppException(" : $message", cause, detail)
