/*
 * Subtype of BaseAppException; the message gets a " : " prefix and cause and detail pass through.
 */
package app.error

class KeyAccessException(message: String = "", cause: Throwable? = null, detail: String? = null) :
    BaseAppException(" : $message", cause, detail)
