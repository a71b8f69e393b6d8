/*
 * Subtype of BaseAppException; the base gets " : " plus the message, cause and detail.
 */
package app.error

class BillingException(message: String = "", cause: Throwable? = null, detail: String? = null) :
    BaseAppException(" : $message", cause, detail)
