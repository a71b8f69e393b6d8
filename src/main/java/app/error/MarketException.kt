/*
 * Subtype of BaseAppException; the base receives " : " plus message, and the detail is kept.
 */
package app.error

class MarketException(message: String = "", cause: Throwable? = null, detail: String? = null) :
    BaseAppException(" : $message", cause, detail)
