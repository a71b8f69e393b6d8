/*
 * Subtype of BaseAppException that prefixes its message with " : " and keeps cause and detail.
 */
package app.error

class PaymentException(message: String = "", cause: Throwable? = null, detail: String? = null) :
    BaseAppException(" : $message", cause, detail)
